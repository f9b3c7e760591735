/*
 * Holds a numeric status code and status text that accompany a response.
 */
package melletec.crdapp.model.prebookingdetails

data class MetaData(
    val http_status: Int,
    val status: String
)
