/*
 * Bundles a response's location, feature flags, services, subsidiaries, corporate users and
 * profile into one immutable value.
 */
package melletec.crdapp.model.prebookingdetails

/**
 * outstandingAmt and preauthPer are strings that must be parsed before any arithmetic;
 * subsidiaries and corp_users are mutable ArrayLists, so their contents can change even though the
 * properties are val.
 */
data class ResponseObject(
    val actual_city_name: String,
    val address: String,
    val clear_myride_cache: Boolean,
    val clientCoIndivId: String,
    val eliteRequest: String,
    val enable_personal_mode_applaunch: Boolean,
    val is_booking_others_allowed: Boolean,
    val is_corporate_user: Boolean,
    val is_location_enabled: Boolean,
    val is_ridenow_available: Boolean,
    val is_saas_enabled: Boolean,
    val outstandingAmt: String,
    val preauthPer: String,
    val saasEnabled: Boolean,
    val services: List<Service>,
    val smeYNEligible: Boolean,
    val subsidiaries: ArrayList<Subsidiary>,
    val corp_users: ArrayList<CorporateUser>,
    val upgrade_app: Boolean,
    val user_profile: UserProfile
)
