/*
 * Holds one payment mode: id, label, type, currency, deficit amount and card saved, expired and
 * editable flags.
 */
package melletec.crdapp.model.profilemodel

data class CorpPaymentOption(
    val can_edit_card: Boolean,
    val is_expired: Boolean,
    val is_savedCard: Boolean,
    val mode_currency:	String,
    val mode_deficit_amount: Double,
    val mode_id: String,
    val mode_label: String,
    val mode_type: String
)
