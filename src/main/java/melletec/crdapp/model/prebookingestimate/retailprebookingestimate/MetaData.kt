/*
 * Holds an estimate response's HTTP status code and status string.
 */
package melletec.crdapp.model.prebookingestimate.retailprebookingestimate

data class MetaData(
    val http_status: Int,
    val status: String
)
