/*
 * Describes one subsidiary; isSelected is mutable, unlike the read-only default_selected flag.
 */
package melletec.crdapp.model.prebookingdetails

data class Subsidiary(
    val default_selected: Boolean,
    val sub_address: String,
    val sub_id: Int,
    val sub_name: String,
    val subsidiary_name_address: String,
    var isSelected: Boolean
)
