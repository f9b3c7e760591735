/*
 * Booking billing field record; only field_value is mutable, the rest fixed.
 */
package melletec.crdapp.model.prebookingdetails

data class BookingBillingField(
    val field_id: Int,
    val field_name: String,
    val field_type_id: Int,
    var field_value: String,
    val is_mandatory: Boolean
)
