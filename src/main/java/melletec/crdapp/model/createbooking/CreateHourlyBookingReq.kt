package melletec.crdapp.model.createbooking

import melletec.crdapp.model.prebookingdetails.BookingBillingField

/**
 * Unlike CreateBookingReq, this uses ConfirmationFieldsX and has no flight_no.
 */
data class CreateHourlyBookingReq(
    var client_fields: List<BookingBillingField>,
    val confirmation_fields: ConfirmationFieldsX,
    val insertGstNumber: String,
    val isPersonalUsage: Boolean,
    val is_short_notice_booking: Boolean,
    val payment_mode_id: String,
    val pickup_add: String,
    val pickup_time: String,
    val promo: String
)
