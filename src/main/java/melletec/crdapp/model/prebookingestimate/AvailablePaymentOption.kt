/*
 * Describes one payment mode's currency, Double balance, Int deficit amount and card flags, all
 * read-only values fixed at construction.
 */
package melletec.crdapp.model.prebookingestimate

data class AvailablePaymentOption(
    val can_edit_card: Boolean,
    val is_expired: Boolean,
    val is_savedCard: Boolean,
    val mode_currency: String,
    val mode_deficit_amount: Int,
    val mode_id: String,
    val mode_label: String,
    val mode_sub_label: String,
    val mode_type: String,
    val mode_balance: Double,

)
