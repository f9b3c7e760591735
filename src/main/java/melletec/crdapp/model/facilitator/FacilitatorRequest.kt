/*
 * Holds a person's corporate contact details plus three boolean flags, all read-only and non-null.
 */
package melletec.crdapp.model.facilitator

data class FacilitatorRequest(
    val corp_email: String,
    val corp_fname: String,
    val corp_lname: String,
    val corp_phone: String,
    val is_corp_enabled: Boolean,
    val is_corp_gender_male: Boolean,
    val is_corp_vip_user: Boolean
)
