/*
 * Carries the user name and password for a login; both are non-null strings.
 */
package melletec.crdapp.model.loginwithpasswordmodel

data class LoginWithPasswordReq(
    val userName: String,
    val password: String
)
