/*
 * Response status: numeric HTTP status, status text, error message and an accept value.
 */
package melletec.crdapp.model.prebookingres

data class MetaData(
    val http_status: Int,
    val status: String,
    val error_message: String,
    val accept: String
)
