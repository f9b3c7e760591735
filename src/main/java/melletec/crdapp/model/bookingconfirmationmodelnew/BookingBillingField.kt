/*
 * Describes one billing field by id, name, type id and whether it is mandatory.
 */
package melletec.crdapp.model.bookingconfirmationmodelnew

data class BookingBillingField(
    val field_id: Int,
    val field_name: String,
    val field_type_id: Int,
    val is_mandatory: Boolean
)
