/*
 * Acts as a launcher for ride services. initEvents gives each of five tiles a click listener.
 * Three open PlanYourRidesActivity with a selectedServiceCategory extra of POINT_TO_POINT,
 * OUTSTATION or AIRPORT, the same key PastBookingFragment uses when rebooking. The other two pass
 * a web address to whatever app handles ACTION_VIEW.
 */
package melletec.crdapp.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import melletec.crdapp.databinding.FragmentServicesScreenBinding
import melletec.crdapp.ui.activity.PlanYourRidesActivity

class ServicesFragment : Fragment() {
    var root_view: View? = null

    private var _fragmentServiceBinding:FragmentServicesScreenBinding? = null
    /**
     * Throws if read before onCreateView has set the backing field.
     */
    val fragmentServiceBinding get() = _fragmentServiceBinding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _fragmentServiceBinding = FragmentServicesScreenBinding.inflate(inflater, container, false)
        initEvents()
        return fragmentServiceBinding.root
    }

    private fun initEvents(){
        // The category string is the only thing that tells PlanYourRidesActivity which kind of
        // ride to plan.
        fragmentServiceBinding.incityLayout.setOnClickListener {
            val intent = Intent(context, PlanYourRidesActivity::class.java)
            intent.putExtra("selectedServiceCategory", "POINT_TO_POINT")
            startActivity(intent)
        }

        fragmentServiceBinding.outstationLayout.setOnClickListener {
            val intent = Intent(context, PlanYourRidesActivity::class.java)
            intent.putExtra("selectedServiceCategory", "OUTSTATION")
            startActivity(intent)
        }
        fragmentServiceBinding.airportLayout.setOnClickListener {
            val intent = Intent(context, PlanYourRidesActivity::class.java)
            intent.putExtra("selectedServiceCategory", "AIRPORT")
            startActivity(intent)
        }
        fragmentServiceBinding.selfDriveLayout.setOnClickListener {
            // If no installed app can handle ACTION_VIEW for this address, startActivity throws
            // ActivityNotFoundException.
            val bookUrl = Uri.parse("https://www.selfdrive-cars.example/about-self-drive")
            startActivity(Intent(Intent.ACTION_VIEW, bookUrl))
        }
        fragmentServiceBinding.subscriptionLayout.setOnClickListener {
            val bookUrl1 = Uri.parse("https://www.selfdrive-cars.example/subscription/new-cars")
            startActivity(Intent(Intent.ACTION_VIEW, bookUrl1))
        }
    }
}
