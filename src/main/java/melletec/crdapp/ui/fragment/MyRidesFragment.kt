/*
 * Shows booking lists in tabs. The binding is inflated in onCreateView, and initViews gives the
 * pager a BookingDetailsPagerAdapter tied to the child fragment manager and this fragment's
 * lifecycle. A TabLayoutMediator then titles each tab from bookingList by position. The binding is
 * cleared in onDestroyView, so fragmentMyRidesBinding can only be read between these two
 * callbacks.
 */
package melletec.crdapp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import melletec.crdapp.databinding.FragmentMyRidesBinding
import melletec.crdapp.ui.adapter.BookingDetailsPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator

class MyRidesFragment : Fragment() {

    private var _fragmentMyRidesBinding:FragmentMyRidesBinding? = null
    val fragmentMyRidesBinding get() = _fragmentMyRidesBinding!!

    /**
     * Tab titles indexed by pager position, so there must be one entry for each page the adapter
     * reports.
     */
    private val bookingList = arrayOf("All Rides", "Past")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
              savedInstanceState: Bundle?
    ): View {
        _fragmentMyRidesBinding = FragmentMyRidesBinding.inflate(inflater, container, false)

        initViews()
        return fragmentMyRidesBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _fragmentMyRidesBinding = null
    }

    private fun initViews(){
        fragmentMyRidesBinding.viewPager.isSaveEnabled = false

        val viewPager = fragmentMyRidesBinding.viewPager
        val adapter = BookingDetailsPagerAdapter(this.childFragmentManager, lifecycle)
        viewPager.setAdapter(adapter)
        val tabLayout = fragmentMyRidesBinding.tabLayout
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = bookingList[position]
        }.attach()
    }
}
