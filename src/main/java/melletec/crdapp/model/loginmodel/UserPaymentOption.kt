/*
 * Has the same eight properties as RideNowPaymentOption, yet instances of the two types never
 * compare equal.
 */
package melletec.crdapp.model.loginmodel

data class UserPaymentOption(
    val can_edit_card: Boolean,
    val is_expired: Boolean,
    val is_savedCard: Boolean,
    val mode_currency: String,
    val mode_deficit_amount: Double,
    val mode_id: String,
    val mode_label: String,
    val mode_type: String
)
