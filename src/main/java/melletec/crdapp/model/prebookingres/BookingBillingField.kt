/*
 * One billing field of a booking, with its value held as text and a mandatory flag.
 */
package melletec.crdapp.model.prebookingres

data class BookingBillingField(
    val field_id: Int,
    val field_name: String,
    val field_type_id: Int,
    val field_value: String,
    val is_mandatory: Boolean
)
