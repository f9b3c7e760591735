/*
 * Carries status details for a response: a numeric HTTP status, a status text and a success
 * message.
 */
package melletec.crdapp.model.subsidiaryotpverify

data class MetaData(
    val http_status: Int,
    val status: String,
    val success_message: String
)
