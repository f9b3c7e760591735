/*
 * Pairs a MetaData status block with an integer response_object, both required and non-null.
 */
package melletec.crdapp.model.facilitator

data class FacilitatorResponse(
    val meta_data: MetaData,
    val response_object: Int
)
