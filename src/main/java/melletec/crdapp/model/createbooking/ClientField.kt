/*
 * Describes one custom booking field with its type id, current value as text, and whether it is
 * mandatory.
 */
package melletec.crdapp.model.createbooking

data class ClientField(
    val field_id: Int,
    val field_name: String,
    val field_type_id: Int,
    val field_value: String,
    val is_mandatory: Boolean
)
