/*
 * Wraps a status header and a response payload as one immutable value.
 */
package melletec.crdapp.model.bookingconfirmationmodel

data class BookingConfirmationDetailRes(
    val meta_data: MetaData,
    val response_object: ResponseObject
)
