/*
 * Holds the three URLs in an add-card response: redirect, success and failure.
 */
package melletec.crdapp.model.addcardres

data class ResponseObject(
    val failureUrl: String,
    val redirectUrl: String,
    val successUrl: String
)
