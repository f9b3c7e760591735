/*
 * Holds sixteen Boolean flags for a booking, each named for an action it permits; generated
 * equality compares all sixteen.
 */
package melletec.crdapp.model.rebookingmodel

/**
 * is_trip_verified and tripVerified are independent fields, and nothing here keeps them equal.
 */
data class BookingActions(
    val can_call_driver: Boolean,
    val can_cancel_ride: Boolean,
    val can_edit_billing_fields: Boolean,
    val can_raise_concern: Boolean,
    val can_rate_booking: Boolean,
    val can_retry_payment: Boolean,
    val can_send_sos: Boolean,
    val can_track_ride: Boolean,
    val can_update_trip_end_details: Boolean,
    val is_escort_request_allowed: Boolean,
    val is_trip_verified: Boolean,
    val is_view_cabdetails_allowed: Boolean,
    val is_view_invoice_allowed: Boolean,
    val is_view_special_requirements_allowed: Boolean,
    val show_total_cost: Boolean,
    val tripVerified: Boolean
)
