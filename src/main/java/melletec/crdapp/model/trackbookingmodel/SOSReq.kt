/*
 * Holds the user's current latitude and longitude, both as strings, for an SOS request.
 */
package melletec.crdapp.model.trackbookingmodel

data class SOSReq(
    val user_current_lat: String,
    val user_current_lng: String
)
