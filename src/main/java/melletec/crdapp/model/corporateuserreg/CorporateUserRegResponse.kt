/*
 * Pairs status metadata with the payload of a registration response.
 */
package melletec.crdapp.model.corporateuserreg

data class CorporateUserRegResponse(val meta_data: MetaData, val response_object: ResponseObject)
