/*
 * Holds a reply's HTTP status code, status text and success message.
 */
package melletec.crdapp.model.loginmodel

data class MetaData(
    val http_status: Int,
    val status: String,
    val success_message: String
)
