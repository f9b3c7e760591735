/*
 * One terminal: numeric id, address, name and Double-typed latitude and longitude.
 */
package melletec.crdapp.model.airportlocationmodel

data class Terminal(
    val term_address: String,
    val term_id: Int,
    val term_lat: Double,
    val term_lng: Double,
    val term_name: String
)
