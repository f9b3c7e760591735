/*
 * Holds only the login type, as a plain string.
 */
package melletec.crdapp.model.corporateemailverify

data class ResponseObject (
    val loginType : String
)
