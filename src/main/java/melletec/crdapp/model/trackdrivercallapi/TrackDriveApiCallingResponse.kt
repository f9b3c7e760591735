/*
 * Wraps the status metadata and the tracked-booking payload of one response.
 */
package melletec.crdapp.model.trackdrivercallapi

data class TrackDriveApiCallingResponse(
    val meta_data: MetaData,
    val response_object: ResponseObject
)
