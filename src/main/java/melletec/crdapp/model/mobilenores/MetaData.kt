/*
 * Pairs a numeric HTTP status with a text status.
 */
package melletec.crdapp.model.mobilenores

data class MetaData(val http_status: Int,
		val status: String)
