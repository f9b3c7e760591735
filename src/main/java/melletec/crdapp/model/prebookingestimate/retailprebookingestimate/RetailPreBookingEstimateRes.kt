/*
 * Wraps an estimate response as status metadata plus its payload object.
 */
package melletec.crdapp.model.prebookingestimate.retailprebookingestimate

data class RetailPreBookingEstimateRes(
    val meta_data: MetaData,
    val response_object: ResponseObject
)
