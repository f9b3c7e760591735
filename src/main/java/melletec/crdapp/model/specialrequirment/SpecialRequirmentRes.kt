/*
 * Special requirement reply that pairs this package's status block with its response object.
 */
package melletec.crdapp.model.specialrequirment

data class SpecialRequirmentRes(
    val meta_data: MetaData,
    val response_object: ResponseObject
)
