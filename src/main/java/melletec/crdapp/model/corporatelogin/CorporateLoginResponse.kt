/*
 * Pairs the response metadata with the response object; both are required and non-null.
 */
package melletec.crdapp.model.corporatelogin

data class CorporateLoginResponse(
    val meta_data: MetaData,
    val response_object: ResponseObject
)
