/*
 * Immutable holder of a user name and password, both non-null strings.
 */
package melletec.crdapp.model.corporatelogin

data class CorporateLoginReq(
    val password: String,
    val userName: String
)
