/*
 * Carries the flags, auth token, location and app details for a pre-booking query; every field is
 * reassignable.
 */
package melletec.crdapp.model.prebookingdetails

data class PreBookingQueryReq(
var isCorporateUser: Boolean,
var isRideNow: Boolean,
var listCorpProfiles:Boolean,
var authToken:String,
var location: String,
var applaunch:String,
var version:String

)
