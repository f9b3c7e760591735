/*
 * Holds the body of a pre-booking estimate: total estimated amount, car category, charge breakup
 * text, payment modes and options, and card-adding flags.
 */
package melletec.crdapp.model.prebookingestimate.retailprebookingestimate

data class ResponseObject(
    val add_card_mandatory: Boolean,
    val available_payment_modes: List<String>,
    val available_payment_modes_new: List<String>,
    val available_payment_options: List<AvailablePaymentOption>,
    val can_add_card: Boolean,
    val carCatId: Int,
    val charge_breakup: String,
    val show_charge_breakup: Boolean,
    val smeynEligible: Boolean,
    val total_est_amount: Double
)
