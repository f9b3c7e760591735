/*
 * Pairs this package's MetaData with its ResponseObject, the same shape as the older wrapper.
 */
package melletec.crdapp.model.bookingconfirmationmodelnew

data class BookingDetailsResponseByID(
    val meta_data: MetaData,
    val response_object: ResponseObject
)
