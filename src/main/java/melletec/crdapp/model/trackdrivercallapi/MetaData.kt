/*
 * Holds a numeric HTTP status and its status text for TrackDriveApiCallingResponse.
 */
package melletec.crdapp.model.trackdrivercallapi

data class MetaData(
    val http_status: Int,
    val status: String
)
