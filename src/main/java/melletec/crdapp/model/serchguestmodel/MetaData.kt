/*
 * Has the same shape as the rebooking MetaData: an integer HTTP status plus a status string.
 */
package melletec.crdapp.model.serchguestmodel

data class MetaData(
        val http_status: Int,
        val status: String
)
