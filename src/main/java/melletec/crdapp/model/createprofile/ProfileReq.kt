/*
 * Carries six non-null profile strings, with emergency contacts held together as one string.
 */
package melletec.crdapp.model.createprofile

data class ProfileReq(
    val email_id: String,
    val emergency_contacts: String,
    val f_name: String,
    val gender: String,
    val l_name: String,
    val phone_no: String
)
