/*
 * Status block of a service availability reply, holding the HTTP code, status text, error message
 * and accept value.
 */
package melletec.crdapp.model.serviceavailability

data class MetaData(
    val http_status: Int,
    val status: String,
    val error_message: String,
    val accept: String
)
