/*
 * Mirrors AvailablePaymentOption's fields name for name and type for type, but instances of the
 * two classes never compare equal.
 */
package melletec.crdapp.model.prebookingestimate

data class ClientSpecificFieldsModel(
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
