/*
 * Describes one corporate entry with its ids, address and admin email, plus flags for mobile
 * booking, web booking and whether a mapping exists.
 */
package melletec.crdapp.model.corpsubsidiary

data class ResponseObject(
    val corp_address: String,
    val corp_admin_email: String,
    val corp_cityId: Int,
    val corp_id: Int,
    val corp_name: String,
    val is_mobile_booking_allowed: Boolean,
    val is_web_booking_allowed: Boolean,
    val mapping_exists: Boolean,
    val userId: Int
)
