/*
 * Top-level airport location reply, pairing status metadata with the returned airports.
 */
package melletec.crdapp.model.airportlocationmodel

data class AirportLocationListRes(
    val meta_data: MetaData,
    val response_object: List<ResponseObject>
)
