/*
 * Holds a user's first and last names, user and corporate card-saving flags, booking restrictions
 * and a short-notice expiry duration.
 */
package melletec.crdapp.model.mobilenores

/**
 * No field is nullable or has a default, so all eleven values must be supplied.
 */
data class ResponseObject(
    val corp_can_save_card: Boolean,
    val corp_save_paytm: Boolean,
    val corporate_billing_fields_required: Boolean,
    val existing_user: Boolean,
    val is_corp_booking_blocked: Boolean,
    val short_notice_booking_allowed: Boolean,
    val short_notice_booking_expiry_duration: Int,
    val user_first_name: String,
    val user_last_name: String,
    val user_save_card: Boolean,
    val user_save_paytm: Boolean)
