/*
 * Pairs an Int http_status with a String status, both read-only and non-null.
 */
package melletec.crdapp.model.upcomingpastridemodel

data class MetaData(
    val http_status: Int,
    val status: String
)
