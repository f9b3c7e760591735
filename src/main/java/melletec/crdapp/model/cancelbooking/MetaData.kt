/*
 * Holds a numeric HTTP status together with status text and separate error and success messages.
 */
package melletec.crdapp.model.cancelbooking

data class MetaData (
    val http_status : Int,
    val status : String,
    val error_message : String,
    val success_message : String
)
