/*
 * Carries the integer HTTP status and status text of a rebooking reply.
 */
package melletec.crdapp.model.rebookingmodel

data class MetaData(
        val http_status: Int,
        val status: String
)
