/*
 * Wraps a single MetaData from this package, carrying a status code and status text.
 */
package melletec.crdapp.model.createprofile

data class ProfileResponse(
    val meta_data: MetaData
)
