/*
 * Combines an auth token and a booking id with the SOS coordinates to send.
 */
package melletec.crdapp.model.trackbookingmodel

data class RequestModelSOSReq(
    val authToken: String,
    val bookingId: String,
    val sosRequestModel: SOSReq
)
