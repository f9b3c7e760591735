/*
 * Carries a created booking's id, a payment-page flag and URLs, plus nested status metadata and a
 * response object.
 */
package melletec.crdapp.model.prebookingres

data class CreateBookingRes(
    val bookingId: String,
    val launch_payment_page: Boolean,

    val rideNowBooking: Boolean,

    val payment_url: String,
    val payment_failure_url: String,
    val payment_success_url: String,
    val meta_data: MetaData,
    val response_object: ResponseObject
)
