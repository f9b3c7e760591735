/*
 * Has the same eight fields as CorpPaymentOption, but generated equals also checks the class, so
 * matching instances of the two never compare equal.
 */
package melletec.crdapp.model.verifycorporateuser

data class RideNowPaymentOption(
    val can_edit_card: Boolean,
    val is_expired: Boolean,
    val is_savedCard: Boolean,
    val mode_currency: String,
    val mode_deficit_amount: Double,
    val mode_id: String,
    val mode_label: String,
    val mode_type: String
)
