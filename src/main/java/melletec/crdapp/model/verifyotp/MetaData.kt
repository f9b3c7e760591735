/*
 * Holds an HTTP status code plus status and success message strings.
 */
package melletec.crdapp.model.verifyotp

data class MetaData(
    val http_status: Int,
    val status: String,
    val success_message: String
)
