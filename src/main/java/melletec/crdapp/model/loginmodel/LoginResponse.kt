/*
 * Pairs a login reply's status metadata with its user payload object.
 */
package melletec.crdapp.model.loginmodel

data class LoginResponse(
    val meta_data: MetaData,
    val response_object: ResponseObject
)
