/*
 * Holds a status code as an Int and a status String; both are required.
 */
package melletec.crdapp.model.createprofile

data class MetaData(
    val http_status: Int,
    val status: String
)
