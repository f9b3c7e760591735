/*
 * Top-level service availability reply that pairs the status block with the availability flag.
 */
package melletec.crdapp.model.serviceavailability

data class ServiceAvailabilityRes(
    val meta_data: MetaData,
    val response_object: ResponseObject
)
