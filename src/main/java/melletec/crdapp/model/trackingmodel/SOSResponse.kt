/*
 * Pairs a MetaData status with a single ResponseObject payload.
 */
package melletec.crdapp.model.trackingmodel

data class SOSResponse(
    val meta_data: MetaData,
    val response_object: ResponseObject,
)
