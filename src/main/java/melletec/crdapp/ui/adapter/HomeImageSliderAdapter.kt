/*
 * PagerAdapter keyed by each page's root view. instantiateItem inflates and fills a binding, adds
 * the root to the container and returns it as the key. isViewFromObject then matches by identity,
 * and destroyItem removes that same view.
 */
package melletec.crdapp.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import melletec.crdapp.databinding.HomeImageSliderItemBinding
import melletec.crdapp.model.HomeImagesModel

/**
 * Home banner pages: one home_image_slider_item per HomeImagesModel.
 */
class HomeImageSliderAdapter(
    private val context: Context,
    private val imageList: ArrayList<HomeImagesModel>
) : PagerAdapter() {

    override fun getCount(): Int = imageList.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Passing the container with attach false gives the page the container's layout params; a
        // PagerAdapter must add the view itself, as done below.
        val binding = HomeImageSliderItemBinding.inflate(LayoutInflater.from(context), container, false)
        val item = imageList[position]
        binding.ivImages.setImageResource(item.image)
        binding.txtTitle.text = item.title1
        // GONE rather than INVISIBLE, so a hidden top title takes no space; title2 and title3 are
        // always shown.
        binding.txtTitle.visibility = if (item.topTitleHideShow) View.VISIBLE else View.GONE
        binding.txtTitle2.text = item.title2
        binding.txtTitle3.text = item.title3
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
