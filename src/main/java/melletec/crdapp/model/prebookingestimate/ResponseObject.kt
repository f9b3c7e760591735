/*
 * One estimate option for a car category, with its payment choices, charge breakup and total
 * amount.
 */
package melletec.crdapp.model.prebookingestimate

/**
 * Only isItemSelected can change in place, and it counts in equals and hashCode.
 */
data class ResponseObject(
    val add_card_mandatory: Boolean,
    val available_payment_modes: List<String>,
    val available_payment_modes_new: List<String>,
    val available_payment_options: ArrayList<AvailablePaymentOption>,
    val can_add_card: Boolean,
    val carCatDesc: String,
    val carCatId: Int,
    val charge_breakup: String,
    val corp_fields: List<Any>,
    val is_self_booking: Boolean,
    val show_charge_breakup: Boolean,
    val smeynEligible: Boolean,
    var isItemSelected: Boolean,
    val total_est_amount: Double
)
