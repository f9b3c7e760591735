/*
 * Pairs a numeric HTTP status with a status string, both required.
 */
package melletec.crdapp.model.ongoingmodel

data class MetaData(
    val http_status: Int,
    val status: String
)
