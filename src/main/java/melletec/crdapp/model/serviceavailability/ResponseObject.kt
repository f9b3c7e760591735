/*
 * Holds a single mutable flag saying whether the service is available.
 */
package melletec.crdapp.model.serviceavailability

data class ResponseObject(
    var isServiceAvailable: Boolean
)
