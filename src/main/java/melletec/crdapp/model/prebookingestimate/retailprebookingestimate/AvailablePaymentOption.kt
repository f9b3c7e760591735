/*
 * Holds one payment option of an estimate: its id, label, type, currency, deficit amount and card
 * flags.
 */
package melletec.crdapp.model.prebookingestimate.retailprebookingestimate

data class AvailablePaymentOption(
    val can_edit_card: Boolean,
    val is_expired: Boolean,
    val is_savedCard: Boolean,
    val mode_currency: String,
    val mode_deficit_amount: Double,
    val mode_id: String,
    val mode_label: String,
    val mode_type: String
)
