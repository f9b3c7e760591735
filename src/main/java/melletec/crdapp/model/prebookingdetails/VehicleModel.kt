/*
 * Read-only vehicle model record with capacity as a String and id as an Int.
 */
package melletec.crdapp.model.prebookingdetails

data class VehicleModel(
    val vehicle_model_capacity: String,
    val vehicle_model_description: String,
    val vehicle_model_id: Int
)
