/*
 * Pairs MetaData status details with a ResponseObject payload; neither may be null.
 */
package melletec.crdapp.model.loginwithpasswordmodel

data class LoginWithPasswordRes(
    val meta_data: MetaData,
    val response_object: ResponseObject
)
