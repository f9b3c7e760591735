/*
 * Bundles the fields of a booking creation request: billing fields, confirmation details, payment
 * mode, pickup and promo.
 */
package melletec.crdapp.model.createbooking

import melletec.crdapp.model.prebookingdetails.BookingBillingField

data class CreateBookingReq(
        var client_fields: List<BookingBillingField>,
    val confirmation_fields: ConfirmationFields,
    val flight_no: String,
    val insertGstNumber: String,
    val isPersonalUsage: Boolean,
    val is_short_notice_booking: Boolean,
    val payment_mode_id: String,
    val pickup_add: String,
    val pickup_time: String,
    val promo: String
)
