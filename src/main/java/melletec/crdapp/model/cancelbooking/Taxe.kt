/*
 * Groups five charge components, all held as strings, so amounts need parsing before any
 * arithmetic.
 */
package melletec.crdapp.model.cancelbooking

data class Taxe (
    val basic : String,
    val gst : String,
    val interStateTaxes : String,
    val otherCharges : String,
    val toll : String
)
