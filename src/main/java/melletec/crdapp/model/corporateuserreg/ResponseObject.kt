/*
 * Payload listing available corporate profiles; being Serializable, it needs AvailableCorpProfile
 * to be Serializable too.
 */
package melletec.crdapp.model.corporateuserreg

import java.io.Serializable

data class ResponseObject(val available_corp_profiles: List<AvailableCorpProfile>, val  corp_admin_email: String, val is_cor_registered_company: Boolean, val is_otp_sent: Boolean): Serializable
