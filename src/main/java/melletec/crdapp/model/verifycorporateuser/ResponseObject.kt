/*
 * Combines a company-registration flag, a list of billing fields whose elements are untyped, and a
 * UserProfile.
 */
package melletec.crdapp.model.verifycorporateuser

data class ResponseObject(
    val is_cor_registered_company: Boolean,
    val mandatory_billing_fields: List<Any>,
    val user_profile: UserProfile
)
