/*
 * Immutable data class holding two Double values, lat and lon, compared by value.
 */
package melletec.crdapp.model.trackdrivemodelnewtest

data class ResponseObject(
    val lat: Double,
    val lon: Double
)
