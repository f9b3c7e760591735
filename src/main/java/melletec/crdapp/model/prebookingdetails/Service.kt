/*
 * Holds one bookable service with its extra details and vehicle types; only isSelected is a var,
 * separate from read-only is_selected.
 */
package melletec.crdapp.model.prebookingdetails

data class Service(
    val is_available: Boolean,
    val is_selected: Boolean,
    val max_distance_limit: String,
    val service_additional_details: ServiceAdditionalDetails,
    val service_category: String,
    val service_label: String,
    val service_tat: Int,
    val service_tat_desc: String,
    val short_notice_booking_allowed: Boolean,
    val vehicle_types: List<VehicleType>,
    var isSelected: Boolean
)
