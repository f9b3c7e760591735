/*
 * Wraps a guest search reply: metadata plus a mutable list of ResponseObject records.
 */
package melletec.crdapp.model.serchguestmodel

data class SearchGuestResponse(
        val meta_data: MetaData,
        val response_object: ArrayList<ResponseObject>
)
