/*
 * Immutable pair of an HTTP status code and a status string.
 */
package melletec.crdapp.model

data class MetaData(
    val http_status: Int,
    val status: String
)
