/*
 * Value object for a corporate user's identity, contact details and account flags.
 */
package melletec.crdapp.model.prebookingdetails

/**
 * The first six fields are read-only, while the phone and the remaining flags can be reassigned in
 * place.
 */
data class CorporateUser(
    val changePass: Boolean,
    val displayCardPopUp: Boolean,
    val corp_id: String,
    val corp_fname: String,
    val corp_lname: String,
    val corp_email: String,
    var corp_phone: String,
    var is_corp_gender_male: Boolean,
    var is_corp_vip_user: Boolean,
    var is_corp_enabled: Boolean,
    var is_display_card_popup: Boolean,
    var is_add_new_card: String,
    var can_manage_facilitators: Boolean

)
