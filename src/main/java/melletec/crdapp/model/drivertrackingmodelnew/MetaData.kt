/*
 * Has the same two fields as createprofile's MetaData but is a separate type.
 */
package melletec.crdapp.model.drivertrackingmodelnew

data class MetaData(
    val http_status: Int,
    val status: String
)
