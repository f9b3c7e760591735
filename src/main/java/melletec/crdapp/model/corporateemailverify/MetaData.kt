/*
 * Slimmer status block than the cancel-booking one: HTTP status code and status text, no messages.
 */
package melletec.crdapp.model.corporateemailverify

data class MetaData (
    val http_status : Int,
    val status : String
)
