/*
 * Describes a corporate account with its city, admin email, web and mobile booking permissions,
 * login type and user id.
 */
package melletec.crdapp.model.jsonarray

/**
 * isSelected is the only var property, and because it is a data class constructor property,
 * changing it also changes equals and hashCode.
 */
data class JsonArrayModelItem(
    val billing_fields: List<Any>,
    val corp_admin_email: String,
    val corp_cityId: Int,
    val corp_cityName: String,
    val corp_id: Int,
    val corp_name: String,
    val is_mobile_booking_allowed: Boolean,
    val is_web_booking_allowed: Boolean,
    val login_type: String,
    val mapping_exists: Boolean,
    var isSelected: Boolean,
    val userId: Int
)
