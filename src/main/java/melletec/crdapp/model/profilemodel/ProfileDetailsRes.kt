/*
 * Pairs a MetaData status block with a ResponseObject payload in one value.
 */
package melletec.crdapp.model.profilemodel

data class ProfileDetailsRes(
    val meta_data: MetaData,
    val response_object: ResponseObject
)
