/*
 * Carries an HTTP status code as an Int alongside a text status.
 */
package melletec.crdapp.model.profilemodel

data class MetaData(
    val http_status: Int,
    val status: String
)
