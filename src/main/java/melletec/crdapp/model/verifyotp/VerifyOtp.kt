/*
 * Pairs a MetaData with a ResponseObject; both properties are non-null.
 */
package melletec.crdapp.model.verifyotp

data class VerifyOtp(
    val meta_data: MetaData,
    val response_object: ResponseObject
)
