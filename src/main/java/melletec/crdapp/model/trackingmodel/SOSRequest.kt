/*
 * Carries the user's current latitude and longitude, both as strings.
 */
package melletec.crdapp.model.trackingmodel

data class SOSRequest(
    val user_current_lat: String,
    val user_current_lng: String,
)
