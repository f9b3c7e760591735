/*
 * Add-card response made of status metadata plus an object holding redirect, success and failure
 * URLs.
 */
package melletec.crdapp.model.addcardres

data class AddPaymentCardRes(
    val meta_data: MetaData,
    val response_object: ResponseObject
)
