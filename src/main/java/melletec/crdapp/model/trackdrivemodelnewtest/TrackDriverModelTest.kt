/*
 * Pairs the MetaData status with a ResponseObject payload in a single response.
 */
package melletec.crdapp.model.trackdrivemodelnewtest

data class TrackDriverModelTest(
    val meta_data: MetaData,
    val response_object: ResponseObject
)
