/*
 * Same shape as the MetaData in upcomingpastridemodel, but a distinct type, so neither can stand
 * in for the other.
 */
package melletec.crdapp.model.verifycorporateuser

data class MetaData(
    val http_status: Int,
    val status: String
)
