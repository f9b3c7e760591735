/*
 * Carries pre-booking estimate inputs for a trip between two locations; only duration_string can
 * change after construction.
 */
package melletec.crdapp.model.prebookingestimate

import java.math.BigDecimal

data class PreBookingEstimateReq(
    val car_ids: List<Int>,
    val drop_location: String,
    val is_airport_pickup: Boolean,
    val pickup_location: String,
    val pickup_time: BigDecimal,
    val service_type: String,
    var duration_string: String,
)
