/*
 * Pairs response metadata with its payload object in one read-only value.
 */
package melletec.crdapp.model.prebookingdetails

data class PreBookingDetailsResponse (
    val meta_data:MetaData,
    val response_object:ResponseObject
)
