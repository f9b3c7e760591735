/*
 * Groups the pickup, service, vehicle and duration details that the hourly booking request
 * carries.
 */
package melletec.crdapp.model.createbooking

data class ConfirmationFieldsX(
    val duration_string: String,
    val pickup_location: String,
    val service_type: String,
    val vehicle_model_id: Int,
    val subsidiary_id: Int,
    val vehicle_type: String
)
