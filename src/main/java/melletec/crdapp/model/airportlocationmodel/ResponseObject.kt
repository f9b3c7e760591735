/*
 * One airport: coordinates held as strings, names, and its terminals.
 */
package melletec.crdapp.model.airportlocationmodel

data class ResponseObject(
    val airport_lat: String,
    val airport_lng: String,
    val airport_name: String,
    val city_name: String,
    val terminals: List<Terminal>
)
