/*
 * Holds the status code and status text, as a type distinct from the older package's.
 */
package melletec.crdapp.model.bookingconfirmationmodelnew

data class MetaData(
    val http_status: Int,
    val status: String
)
