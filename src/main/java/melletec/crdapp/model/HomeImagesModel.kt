/*
 * Holds three titles, an Int image value and a Boolean flag; Serializable, so it can be passed
 * whole.
 */
package melletec.crdapp.model

import java.io.Serializable

data class HomeImagesModel(
    val title1: String,
    val title2: String,
    val title3: String,
    val image: Int,
    val topTitleHideShow: Boolean
) : Serializable {

}
