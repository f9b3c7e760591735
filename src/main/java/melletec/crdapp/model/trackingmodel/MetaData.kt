/*
 * Holds an HTTP status code with its status text.
 */
package melletec.crdapp.model.trackingmodel

data class MetaData(
    val http_status: Int,
    val status: String,
)
