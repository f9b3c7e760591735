/*
 * Request value holding just one user name string.
 */
package melletec.crdapp.model.corporateemailverify

data class CorpEmailVerifyReq (
    val userName : String
)
