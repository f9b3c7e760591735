/*
 * Describes a booking's status, SOS state, car and chauffeur image, a position as latitude and
 * longitude doubles, and whether tracking is allowed.
 */
package melletec.crdapp.model.drivertrackingmodelnew

data class ResponseObject(
    val booking_sos_desc: String,
    val booking_sos_status: String,
    val booking_status: String,
    val car_id: Int,
    val car_model: String,
    val car_model_name: String,
    val chauffeur_image_url: String,
    val current_lat: Double,
    val current_lng: Double,
    val is_tracking_allowed: Boolean
)
