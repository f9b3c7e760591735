/*
 * Pairs a title with an Int image value; Serializable, so it can be passed whole.
 */
package melletec.crdapp.model

import java.io.Serializable

data class ImagesModel(
    val title: String,
    val image: Int
) : Serializable {

}
