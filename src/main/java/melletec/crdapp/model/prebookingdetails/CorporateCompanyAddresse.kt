/*
 * One company address: text, alias, geolocation string and numeric address_lat/address_lon.
 */
package melletec.crdapp.model.prebookingdetails

data class CorporateCompanyAddresse(
    val address_actual: String,
    val address_alias: String,
    val address_geolocation: String,
    val address_lat: Double,
    val address_lon: Double
)
