/*
 * Groups key names for stored values and, in ServiceType, the service-type strings, which equal
 * those in AppConstant.
 */
package melletec.crdapp.helper

object ConstantKey {
    const val PHONE_NUMBER = "PHONE_NUMBER"

    const val AUTH_TOKEN = "authtoken"
    const val VERIFIED_CORPORATE = "VERIFIED_CORPORATE"

    object ServiceType {
        const val NONE = "NONE"
        const val POINT_TO_POINT = "POINT_TO_POINT"
        const val LOCAL_RENTAL = "LOCAL_RENTAL"
        const val OUTSTATION = "OUTSTATION"
        const val OUTSTATION_ONEWAY = "OUTSTATION_ONEWAY"
        const val AIRPORT = "AIRPORT"
    }
}
