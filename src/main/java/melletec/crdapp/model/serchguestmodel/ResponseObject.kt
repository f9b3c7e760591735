/*
 * Carries one guest record with corporate contact, employee and payment data plus account flags,
 * as an immutable data class.
 */
package melletec.crdapp.model.serchguestmodel

/**
 * Every property is non-null; is_add_new_card is an Int while the other flags are Boolean, and the
 * change-password and card-popup flags each appear under two names.
 */
data class ResponseObject(
        val can_manage_facilitators: Boolean,
        val changePass: Boolean,
        val client_co_add_id: Int,
        val corp_available_payment_modes: List<String>,
        val corp_email: String,
        val corp_fname: String,
        val corp_id: String,
        val corp_lname: String,
        val corp_payment_options: List<CorpPaymentOption>,
        val corp_phone: String,
        val designation: String,
        val displayCardPopUp: Boolean,
        val emergency_contacts: String,
        val employee_id: String,
        val is_add_new_card: Int,
        val is_change_pass: Boolean,
        val is_corp_enabled: Boolean,
        val is_corp_gender_male: Boolean,
        val is_corp_vip_user: Boolean,
        val is_display_card_popup: Boolean,
        val remarks: String,
        val supervisor_email_id: String
)
