/*
 * Holds one vehicle type's availability flags, models and labels; only is_selected is a var, so it
 * can change after construction.
 */
package melletec.crdapp.model.prebookingdetails

data class VehicleType(
    val driver_list: List<Any>,
    val is_available: Boolean,
    val is_ridelater_available: Boolean,
    val is_ridenow_available: Boolean,
    var is_selected:Boolean,
    val preauthPer: Int,
    val vehicle_models: List<VehicleModel>,
    val vehicle_type: String,
    val vehicle_type_label: String
)
