/*
 * Holds an integer http_status plus status and error_message strings, none nullable.
 */
package melletec.crdapp.model.prebookingestimate

data class MetaData(
    val http_status: Int,
    val status: String,
    val error_message:String
)
