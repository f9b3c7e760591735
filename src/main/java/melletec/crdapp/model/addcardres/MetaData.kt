/*
 * Status part of the add-card response: a numeric HTTP status and a status string.
 */
package melletec.crdapp.model.addcardres

data class MetaData(
    val http_status: Int,
    val status: String
)
