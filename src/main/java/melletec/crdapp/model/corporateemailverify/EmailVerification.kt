/*
 * Combines this package's MetaData status block with its ResponseObject login type.
 */
package melletec.crdapp.model.corporateemailverify

data class EmailVerification (
    val meta_data : MetaData,
    val response_object : ResponseObject
)
