/*
 * Holds a single client_fields list typed List<Any>, so the compiler accepts elements of any type.
 */
package melletec.crdapp.model.subsidiaryotpverify

data class VerifySubsidiaryOtpReq(
    val client_fields: List<Any>
)
