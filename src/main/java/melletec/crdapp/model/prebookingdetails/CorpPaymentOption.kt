/*
 * Holds one corporate payment option, with the same fields as UserPaymentOption plus a
 * mode_sub_label.
 */
package melletec.crdapp.model.prebookingdetails

data class CorpPaymentOption(
    val can_edit_card: Boolean,
    val is_expired: Boolean,
    val is_savedCard: Boolean,
    val mode_currency: String,
    val mode_deficit_amount: Double,
    val mode_id: String,
    val mode_label: String,
    val mode_sub_label: String,
    val mode_type: String
)
