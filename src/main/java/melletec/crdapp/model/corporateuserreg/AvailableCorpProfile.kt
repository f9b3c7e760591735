/*
 * Describes one corporate profile offered at registration and implements Serializable, so
 * ResponseObject can serialize it.
 */
package melletec.crdapp.model.corporateuserreg

import java.io.Serializable

/**
 * Serialization succeeds only if every runtime element of billing_fields is itself Serializable.
 */
data class AvailableCorpProfile(    val billing_fields: List<Any>,    val corp_admin_email: String,    val corp_cityId: Int,    val corp_cityName: String,    val corp_id: Int,    val corp_name: String, val is_mobile_booking_allowed: Boolean, val is_web_booking_allowed: Boolean,    val login_type: String, val mapping_exists: Boolean,    val userId: Int): Serializable
