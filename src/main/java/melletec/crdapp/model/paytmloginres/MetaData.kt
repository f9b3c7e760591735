/*
 * Holds a response's HTTP status code, status text and success message.
 */
package melletec.crdapp.model.paytmloginres

data class MetaData(
    val http_status: Int,
    val status: String,
    val success_message: String
)
