/*
 * Pairs a numeric HTTP status code with a text status in one immutable value.
 */
package melletec.crdapp.model.locationlist

data class MetaData(
    val http_status: Int,
    val status: String
)
