/*
 * Pairs the reply's MetaData with the list of ResponseObject entries it returns.
 */
package melletec.crdapp.model.rebookingmodel

data class RebookingResponse(
    val meta_data: MetaData,
    val response_object: List<ResponseObject>
)
