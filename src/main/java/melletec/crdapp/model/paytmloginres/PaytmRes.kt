/*
 * Pairs the response metadata with its payload; neither property is nullable.
 */
package melletec.crdapp.model.paytmloginres

data class PaytmRes(
    val meta_data: MetaData,
    val response_object: ResponseObject
)
