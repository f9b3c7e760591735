/*
 * Wraps a response, pairing its status metadata with a list of subsidiary records.
 */
package melletec.crdapp.model.corpsubsidiary

data class CorpSubsidiaryResponse(
    val meta_data: MetaData,
    val response_object: List<ResponseObject>
)
