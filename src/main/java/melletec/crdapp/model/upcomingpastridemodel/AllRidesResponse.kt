/*
 * Pairs this package's MetaData with a list of ResponseObject entries, possibly empty.
 */
package melletec.crdapp.model.upcomingpastridemodel

data class AllRidesResponse(
    val meta_data: MetaData,
    val response_object: List<ResponseObject>,
)
