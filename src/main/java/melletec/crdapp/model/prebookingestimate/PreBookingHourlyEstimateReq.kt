/*
 * Carries hourly estimate inputs, with a duration string where the other request has a drop
 * location; every field is read-only.
 */
package melletec.crdapp.model.prebookingestimate

import java.math.BigDecimal

data class PreBookingHourlyEstimateReq(
    val car_ids: List<Int>,
    val duration_string: String,
    val is_airport_pickup: Boolean,
    val pickup_location: String,
    val pickup_time: BigDecimal,
    val service_type: String
)
