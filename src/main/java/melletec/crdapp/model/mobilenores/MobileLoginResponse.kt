/*
 * Wraps a MetaData status block and a ResponseObject payload, both non-null.
 */
package melletec.crdapp.model.mobilenores

data class MobileLoginResponse(
		val meta_data: MetaData,
		val response_object: ResponseObject
)
