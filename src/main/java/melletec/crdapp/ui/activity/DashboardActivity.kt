/*
 * Hosts the main bottom-navigation screen, creating four fragment instances once in onCreate and
 * swapping them into one container as tabs are chosen, starting with home. Each switch replaces
 * the container's current fragment and adds nothing to the back stack. As
 * UserProfileFragment.Communicator, it also lets the profile fragment jump to a fresh rides list.
 */
package melletec.crdapp.ui.activity

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import melletec.crdapp.R
import melletec.crdapp.databinding.ActivityDashboardBinding
import melletec.crdapp.storage.SharedPreference
import melletec.crdapp.ui.fragment.HomeFragment
import melletec.crdapp.ui.fragment.MyRidesFragment
import melletec.crdapp.ui.fragment.ServicesFragment
import melletec.crdapp.ui.fragment.UserProfileFragment

class DashboardActivity : AppCompatActivity(), UserProfileFragment.Communicator {
    private var _dashboardBinding: ActivityDashboardBinding? = null
    val dashboardBinding get() = _dashboardBinding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _dashboardBinding = ActivityDashboardBinding.inflate(layoutInflater)
        val view = dashboardBinding.root
        setContentView(view)

        val homeFragment = HomeFragment()
        val myRidesFragment = MyRidesFragment()
        val servicesFragment = ServicesFragment()
        val accountFragment = UserProfileFragment()

        setCurrentFragment(homeFragment)

        Log.d("Cor User Type:- ", "onCreate: " + SharedPreference.getInstance(this)
            .isUserLoggedHasCorporate)

        // The same fragment objects are reused on every tap, and returning true for every item
        // marks the tapped tab as selected, even one no branch matches.
        dashboardBinding.bottomNavigation.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.homeFragment -> {
                    setCurrentFragment(homeFragment)
                }
                R.id.ridesFragment -> {
                    setCurrentFragment(myRidesFragment)
                }
                R.id.servicesFragment -> {
                    setCurrentFragment(servicesFragment)
                }
                R.id.accountFragment -> {
                    setCurrentFragment(accountFragment)
                }
            }
            true
        }
    }

    /**
     * The replace is not added to the back stack, so back leaves the activity instead of stepping
     * through tabs; the returned transaction is already committed.
     */
    private fun setCurrentFragment(fragment: Fragment): FragmentTransaction {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(dashboardBinding.fragmentContainer.id, fragment)
        transaction.commit()
        return transaction
    }

    /**
     * Ignores message and shows a new MyRidesFragment rather than the tab's instance, without
     * changing the bottom navigation's selected item.
     */
    override fun sendMessage(message: String?) {
        // below line is to go to myRidesFragment
        setCurrentFragment(MyRidesFragment())
    }
}
