/*
 * Mirrors the other option records; copy(is_expired = true) yields a changed instance and leaves
 * the original as it was.
 */
package melletec.crdapp.model.loginwithpasswordmodel

data class CorpPaymentOption(
    val can_edit_card: Boolean,
    val is_expired: Boolean,
    val is_savedCard: Boolean,
    val mode_currency: String,
    val mode_deficit_amount: Double,
    val mode_id: String,
    val mode_label: String,
    val mode_type: String
)
