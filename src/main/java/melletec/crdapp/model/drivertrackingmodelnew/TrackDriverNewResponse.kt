/*
 * Pairs status metadata with one tracking payload; both properties are non-null.
 */
package melletec.crdapp.model.drivertrackingmodelnew

data class TrackDriverNewResponse(
    val meta_data: MetaData,
    val response_object: ResponseObject
)
