/*
 * Holds a numeric HTTP status and its status text for TrackDriverModelTest.
 */
package melletec.crdapp.model.trackdrivemodelnewtest

data class MetaData(
    val http_status: Int,
    val status: String
)
