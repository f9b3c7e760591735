/*
 * Smaller status block for special requirement replies, holding only the HTTP code and status
 * text.
 */
package melletec.crdapp.model.specialrequirment

data class MetaData(
    val http_status: Int,
    val status: String
)
