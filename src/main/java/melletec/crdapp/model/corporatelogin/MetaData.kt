/*
 * Immutable status record carrying an integer HTTP status and a status string.
 */
package melletec.crdapp.model.corporatelogin

data class MetaData(
    val http_status: Int,
    val status: String
)
