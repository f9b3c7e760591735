/*
 * Holds the response status as a numeric HTTP code, a status text and a success message.
 */
package melletec.crdapp.model.corpsubsidiary

data class MetaData(
    val http_status: Int,
    val status: String,
    val success_message: String
)
