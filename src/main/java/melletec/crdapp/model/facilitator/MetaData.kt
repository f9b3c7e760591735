/*
 * Carries an integer HTTP status code alongside a textual status, both non-null.
 */
package melletec.crdapp.model.facilitator

data class MetaData(
    val http_status: Int,
    val status: String
)
