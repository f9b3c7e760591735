/*
 * Immutable company address with alias, actual text, geolocation string and numeric latitude and
 * longitude.
 */
package melletec.crdapp.model.corporatelogin

data class CorporateCompanyAddresse(
    val address_actual: String,
    val address_alias: String,
    val address_geolocation: String,
    val address_lat: Double,
    val address_lon: Double
)
