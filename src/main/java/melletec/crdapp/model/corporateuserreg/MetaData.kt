/*
 * Carries a numeric HTTP status alongside a textual status, both required.
 */
package melletec.crdapp.model.corporateuserreg

data class MetaData(val http_status: Int, val status: String)
