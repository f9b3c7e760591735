/*
 * Pairs response meta data with the list of estimate entries.
 */
package melletec.crdapp.model.prebookingestimate

data class PreBookingEstimateRes(
    val meta_data: MetaData,
    val response_object: List<ResponseObject>
)
