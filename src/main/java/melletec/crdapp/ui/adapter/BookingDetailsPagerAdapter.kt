/*
 * Feeds a ViewPager2 with two booking pages and builds a new fragment on each createFragment call:
 * position 0 gets UpcomingBookingFragment and position 1 gets PastBookingFragment.
 * FragmentStateAdapter only asks for positions below getItemCount.
 */
package melletec.crdapp.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import melletec.crdapp.ui.fragment.MyRidesFragment
import melletec.crdapp.ui.fragment.PastBookingFragment
import melletec.crdapp.ui.fragment.UpcomingBookingFragment

private const val NUM_PAGES = 2

/**
 * Pager adapter with the upcoming and past booking pages.
 */
class BookingDetailsPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = NUM_PAGES

    override fun createFragment(position: Int): Fragment {
        return when(position){
            0->{
                UpcomingBookingFragment()
            }
            1 ->{
                PastBookingFragment()
            }
            else->{
                MyRidesFragment()
            }
        }

    }
}
