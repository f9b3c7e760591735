/*
 * Bundles a MetaData header with a read-only list of ResponseObject entries.
 */
package melletec.crdapp.model.locationlist

data class RecentLocationResponse(
    val meta_data: MetaData,
    val response_object: List<ResponseObject>
)
