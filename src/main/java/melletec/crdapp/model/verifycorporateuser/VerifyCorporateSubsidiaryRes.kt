/*
 * Pairs response metadata with a response object as one immutable result.
 */
package melletec.crdapp.model.verifycorporateuser

data class VerifyCorporateSubsidiaryRes(
   val meta_data: MetaData,
   val response_object: ResponseObject
)
