/*
 * Holds the duration options and destination requirements attached to one service.
 */
package melletec.crdapp.model.prebookingdetails

data class ServiceAdditionalDetails(
    val available_durations: List<String>,
    val destination_type: String,
    val is_destination_required: Boolean,
    val is_duration_required: Boolean
)
