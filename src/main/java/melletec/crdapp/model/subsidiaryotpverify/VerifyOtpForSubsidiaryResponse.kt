/*
 * Pairs the status details in MetaData with a ResponseObject, one of each per verification reply.
 */
package melletec.crdapp.model.subsidiaryotpverify

data class VerifyOtpForSubsidiaryResponse(
    val meta_data: MetaData,
    val response_object: ResponseObject
)
