/*
 * One booking billing field, with its id, type id, current value and mandatory flag.
 */
package melletec.crdapp.model.upcomingpastridemodel

data class BookingBillingField(
    val field_id: Int,
    val field_name: String,
    val field_type_id: Int,
    val field_value: String,
    val is_mandatory: Boolean,
)
