/*
 * Describes a tracked booking: the car, its position, ETA, booking status, tracking permission,
 * and invoice, SOS and booking summaries.
 */
package melletec.crdapp.model.trackdrivercallapi

data class ResponseObject(
    val id: String,
    val car_id: String,
    val current_lat: String,
    val current_lng: String,
    val car_model: String,
    val eta: String,
    val booking_status: String,
    val is_tracking_allowed: Boolean,
    val booking_invoice_summary: String,
    val booking_invoice_summary_breakup: String,
    val booking_sos_desc: String,
    val booking_summary: String
)
