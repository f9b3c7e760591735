/*
 * Carries an integer HTTP status plus status, error and success message strings.
 */
package melletec.crdapp.model.loginwithpasswordmodel

data class MetaData(
    val http_status: Int,
    val status: String,
    val error_message: String,
    val success_message: String
)
