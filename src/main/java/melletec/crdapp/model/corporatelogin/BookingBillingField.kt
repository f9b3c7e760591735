/*
 * Immutable record of one booking billing field, including whether it is mandatory.
 */
package melletec.crdapp.model.corporatelogin

data class BookingBillingField(
    val field_id: Int,
    val field_name: String,
    val field_type_id: Int,
    val field_value: String,
    val is_mandatory: Boolean
)
