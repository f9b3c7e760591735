/*
 * Status block of a reply: numeric HTTP status and a status string.
 */
package melletec.crdapp.model.airportlocationmodel

data class MetaData(
    val http_status: Int,
    val status: String
)
