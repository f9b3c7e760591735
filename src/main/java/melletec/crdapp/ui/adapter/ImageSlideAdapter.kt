/*
 * Builds a fresh page for each requested position, showing the item's image resource and title.
 * The page's root view is added to the container and returned as its own key, so identity
 * comparison and removal both work on that view.
 */
package melletec.crdapp.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import melletec.crdapp.databinding.ImageSliderItemBinding
import melletec.crdapp.model.ImagesModel

/**
 * Landing intro pages: one image_slider_item per ImagesModel.
 */
class ImageSlideAdapter(
    private val context: Context,
    private val imageList: ArrayList<ImagesModel>
) : PagerAdapter() {

    override fun getCount(): Int = imageList.size

    /**
     * True only for the exact root returned by instantiateItem for that page.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ImageSliderItemBinding.inflate(LayoutInflater.from(context), container, false)
        binding.ivImages.setImageResource(imageList[position].image)
        binding.txtWhiteText.text = imageList[position].title
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The object is the root that instantiateItem returned, so the cast to View holds for
        // every page this adapter made.
        container.removeView(`object` as View)
    }
}
