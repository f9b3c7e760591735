/*
 * Pairs a MetaData status block with a ResponseObject in one immutable value.
 */
package melletec.crdapp.model.cancelbooking

data class CancelBookingRes (
    val meta_data : MetaData,
    val response_object : ResponseObject
)
