/*
 * Carries a numeric HTTP status code alongside a textual status.
 */
package melletec.crdapp.model.bookingconfirmationmodel

data class MetaData(
    val http_status: Int,
    val status: String
)
