/*
 * Wraps status metadata with a list of ResponseObject entries, both non-null.
 */
package melletec.crdapp.model.ongoingmodel

data class PastBookingResponse(
    val meta_data: MetaData,
    val response_object: List<ResponseObject>
)
