/*
 * Same eight fields as RideNowPaymentOption; being a distinct data class, its equals never matches
 * one.
 */
package melletec.crdapp.model.profilemodel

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
