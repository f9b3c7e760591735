/*
 * Holds user, corporate-account, referral and payment settings together as one immutable value;
 * the data class generates equality, hashing, copy and a string form over these fields.
 */
package melletec.crdapp.model.loginwithpasswordmodel

/**
 * Every property is a non-null val with no default, so all 27 values must be supplied at
 * construction. Equality also compares the four lists element by element, in order.
 */
data class ResponseObject(
    val canShowDriverDetails: Boolean,
    val company_logo_url: String,
    val corp_can_save_card: Boolean,
    val corp_payment_options: List<CorpPaymentOption>,
    val corp_save_paytm: Boolean,
    val corporate_billing_fields_required: Boolean,
    val corporate_company: String,
    val corporate_email: String,
    val corporate_status: String,
    val existing_user: Boolean,
    val facilitator: Boolean,
    val is_corp_booking_blocked: Boolean,
    val ride_now_payment_options: List<RideNowPaymentOption>,
    val short_notice_booking_allowed: Boolean,
    val short_notice_booking_expiry_duration: Int,
    val user_auth_token: String,
    val user_available_payment_modes: List<String>,
    val user_email: String,
    val user_first_name: String,
    val user_gender: String,
    val user_mobile_number: String,
    val user_payment_options: List<UserPaymentOption>,
    val user_referral_code: String,
    val user_referral_msg: String,
    val user_referral_share_msg: String,
    val user_save_card: Boolean,
    val user_save_paytm: Boolean
)
