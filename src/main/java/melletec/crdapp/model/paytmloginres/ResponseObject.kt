/*
 * Carries a login response's payload as one flat, immutable record of user details, corporate
 * booking flags, referral texts and payment settings.
 */
package melletec.crdapp.model.paytmloginres

/**
 * No property is nullable or has a default, so all must be supplied when constructing; two lists
 * use the UserPaymentOption type, while user_available_payment_modes holds plain strings.
 */
data class ResponseObject(
    val corp_can_save_card: Boolean,
    val corp_save_paytm: Boolean,
    val corporate_billing_fields_required: Boolean,
    val corporate_status: String,
    val elite_referral_code: String,
    val emergency_contacts: String,
    val existing_user: Boolean,
    val facilitator: Boolean,
    val is_corp_booking_blocked: Boolean,
    val ride_now_payment_options: List<UserPaymentOption>,
    val short_notice_booking_allowed: Boolean,
    val short_notice_booking_expiry_duration: Int,
    val user_auth_token: String,
    val client_co_id: String,
    val user_available_payment_modes: List<String>,
    val user_email: String,
    val user_first_name: String,
    val user_gender: String,
    val user_last_name: String,
    val user_mobile_number: String,
    val user_payment_options: List<UserPaymentOption>,
    val user_referral_code: String,
    val user_referral_msg: String,
    val user_referral_share_msg: String,
    val user_save_card: Boolean,
    val user_save_paytm: Boolean
)
