/*
 * Immutable request value holding a single cancellation reason string.
 */
package melletec.crdapp.model.cancelbooking

data class CancelBookingReq (
    val cancel_reason : String
)
