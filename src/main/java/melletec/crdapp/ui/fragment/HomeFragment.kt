/*
 * Runs the home screen: a category picker (in-city, outstation, airport) that restyles the banners
 * and restarts an auto-advancing image slider, plus entry points that open PlanYourRidesActivity
 * with the chosen category or open web pages. onCreateView inflates the binding, wires the click
 * listeners, then starts the default four-page slider. Each slider setup fills imageArrayList,
 * installs a new HomeImageSliderAdapter and starts a Timer whose ticks post a page-advance
 * Runnable to the main thread. The fields timer and currentPage are shared by all sliders: each
 * category setup cancels the previous timer first, and onDestroyView cancels the last one.
 */
package melletec.crdapp.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import melletec.crdapp.R
import melletec.crdapp.databinding.FragmentHomeScreenBinding
import melletec.crdapp.model.HomeImagesModel
import melletec.crdapp.ui.activity.PlanYourRidesActivity
import melletec.crdapp.ui.adapter.HomeImageSliderAdapter
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Executors
import me.relex.circleindicator.CircleIndicator

class HomeFragment : Fragment() {
    /**
     * Backing field for the view binding; it is assigned in onCreateView.
     */
    private var _fragmentHomeScreen: FragmentHomeScreenBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView assigns the binding, so every
     * listener and slider runnable depends on that order.
     */
    val fragmentHomeScreen: FragmentHomeScreenBinding get() = _fragmentHomeScreen!!
    private lateinit var viewPagerAdapter: HomeImageSliderAdapter
    private var imageArrayList = ArrayList<HomeImagesModel>()
    /**
     * Index of the next page the slider will show. It is shared by all slider setups and not reset
     * when the category changes, so each update runnable wraps it before use.
     */
    var currentPage = 0
    /**
     * Holds the timer driving the active slider; the category sliders and onDestroyView cancel it
     * through this field.
     */
    var timer: Timer? = null
    private lateinit var indicator: CircleIndicator
    /**
     * Read at click time by the search entry points, so they pass whichever category tab was
     * tapped last.
     */
    private lateinit var selectedServiceCategory: String
    val DELAY_MS: Long = 500 //delay in milliseconds before task is to be executed
    val PERIOD_MS: Long = 3000 // time in milliseconds between successive task executions.

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _fragmentHomeScreen = FragmentHomeScreenBinding.inflate(inflater, container, false)
        // The default matches the value the in-city tab sets, so the search entry points have a
        // category before any tab is tapped.
        selectedServiceCategory = "POINT_TO_POINT"
        initViewValue()
        // Listeners and the slider both go through fragmentHomeScreen, so they must run after the
        // binding is inflated above.
        initViewEvents()
        initDefaultSlider()
        return fragmentHomeScreen.root
    }

    private fun initViewValue() {

    }

    private fun initViewEvents() {

        // The four search entry points below all do the same thing: open the ride planner with the
        // current category as the selectedServiceCategory extra.
        fragmentHomeScreen.defaultFlowLayout.setOnClickListener {
            val intent = Intent(context, PlanYourRidesActivity::class.java)
            intent.putExtra("selectedServiceCategory", selectedServiceCategory)
            startActivity(intent)
        }

        fragmentHomeScreen.searchLayout.setOnClickListener {
            val intent = Intent(context, PlanYourRidesActivity::class.java)
            intent.putExtra("selectedServiceCategory", selectedServiceCategory)
            startActivity(intent)
        }

        fragmentHomeScreen.searchIcon.setOnClickListener {
            val intent = Intent(context, PlanYourRidesActivity::class.java)
            intent.putExtra("selectedServiceCategory", selectedServiceCategory)
            startActivity(intent)
        }

        fragmentHomeScreen.etWhereTo.setOnClickListener {
            val intent = Intent(context, PlanYourRidesActivity::class.java)
            intent.putExtra("selectedServiceCategory", selectedServiceCategory)
            startActivity(intent)
        }

        // Category tabs: each one sets the category, swaps backgrounds, banner and heading, sets
        // its own header icon to the selected variant and the other two to the plain ones, then
        // restarts the slider with that category's pages.
        fragmentHomeScreen.incityLayout.setOnClickListener {
            selectedServiceCategory = "POINT_TO_POINT"
            fragmentHomeScreen.searchLayout.setBackgroundResource(R.drawable.home_banner_curve_2)
            fragmentHomeScreen.defaultFlowLayout.setBackgroundResource(R.drawable.home_banner_curve)
            fragmentHomeScreen.rightBannerLayout.setBackgroundResource(R.color.white)

            fragmentHomeScreen.ivBanner.setImageResource(R.drawable.incity_ride_baner)
            fragmentHomeScreen.ivHalfBanner.setImageResource(R.drawable.airport_half_banner)
            fragmentHomeScreen.headingText.setImageResource(R.drawable.incity_ride_text)

            fragmentHomeScreen.incityHeaderImage.setImageResource(R.drawable.selected_incity_icon_new)
            fragmentHomeScreen.headerImage.setImageResource(R.drawable.airport_icon_without_text)
            fragmentHomeScreen.outStationHeaderImage.setImageResource(R.drawable.outstation_without_text)

            initIncitySlider()
        }

        fragmentHomeScreen.outstationLayout.setOnClickListener {
            selectedServiceCategory = "OUTSTATION"
            // Outstation uses the same curve drawable on all three layouts, while the in-city and
            // airport tabs use curve_2, curve and plain white.
            fragmentHomeScreen.searchLayout.setBackgroundResource(R.drawable.home_banner_curve_3)
            fragmentHomeScreen.defaultFlowLayout.setBackgroundResource(R.drawable.home_banner_curve_3)
            fragmentHomeScreen.rightBannerLayout.setBackgroundResource(R.drawable.home_banner_curve_3)

            fragmentHomeScreen.ivBanner.setImageResource(R.drawable.outstastion_banner_icon)
            fragmentHomeScreen.ivHalfBanner.setImageResource(R.drawable.airport_half_banner)
            fragmentHomeScreen.headingText.setImageResource(R.drawable.outstation_text)

            fragmentHomeScreen.incityHeaderImage.setImageResource(R.drawable.in_city_ride_without_text_new)
            fragmentHomeScreen.headerImage.setImageResource(R.drawable.airport_icon_without_text)
            fragmentHomeScreen.outStationHeaderImage.setImageResource(R.drawable.selected_out_station_icon)
            initOutstationSlider()
        }

        fragmentHomeScreen.airportLayout.setOnClickListener {
            selectedServiceCategory = "AIRPORT"
            fragmentHomeScreen.searchLayout.setBackgroundResource(R.drawable.home_banner_curve_2)
            fragmentHomeScreen.defaultFlowLayout.setBackgroundResource(R.drawable.home_banner_curve)
            fragmentHomeScreen.rightBannerLayout.setBackgroundResource(R.color.white)

            fragmentHomeScreen.ivBanner.setImageResource(R.drawable.airport_banner)
            fragmentHomeScreen.ivHalfBanner.setImageResource(R.drawable.airport_half_banner)
            fragmentHomeScreen.headingText.setImageResource(R.drawable.airport_banner_text)

            fragmentHomeScreen.incityHeaderImage.setImageResource(R.drawable.in_city_ride_without_text_new)
            fragmentHomeScreen.headerImage.setImageResource(R.drawable.selected_airport_icon)
            fragmentHomeScreen.outStationHeaderImage.setImageResource(R.drawable.outstation_without_text)
            initAirportSlider()
        }

        // The three remaining tiles open web pages through an implicit VIEW intent, handled by
        // whichever app on the device takes https links.
        fragmentHomeScreen.longTermRentalLayout.setOnClickListener {
            startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://www.vendor.example/")));
        }

        fragmentHomeScreen.selfDriveLayout.setOnClickListener {
            startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://www.vendor.example/about-self-drive")));
        }

        fragmentHomeScreen.subscriptionLayout.setOnClickListener {
            startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://www.vendor.example/subscription/new-cars")));
        }

    }

    private fun initDefaultSlider() {
        // The last constructor argument is true on these four default pages and false on every
        // category page.
        imageArrayList = ArrayList()
        imageArrayList.add(
            HomeImagesModel(
                "BUSINESS TRAVEL REIMAGINED", "No Surge Pricing",
                "Experience  transparent pricing with no surge in between rides and no hidden cost.",
                R.drawable.slider_banner_0,
                true
            )
        )
        imageArrayList.add(
            HomeImagesModel(
                "BUSINESS TRAVEL REIMAGINED", "Verified & Trained Chauffeurs",
                "Enjoy Safe & Secure rides in  premium  cars with our police verified & trained chauffeurs ",
                R.drawable.incity_slider_image_1,
                true
            )
        )

        imageArrayList.add(
            HomeImagesModel(
                "BUSINESS TRAVEL REIMAGINED", "No Waiting & Cancellations",
                "Experience on-time pick-up with our zero waiting  & cancellation policy ensuring  hassle-free rides.",
                R.drawable.incity_slider_image_2,
                true
            )
        )

        imageArrayList.add(
            HomeImagesModel(
                "BUSINESS TRAVEL REIMAGINED", "Premium Travel Experience",
                "Embark on  the premium journey with Acme’s hassle free mobility services.",
                R.drawable.incity_slider_image_3,
                true
            )
        )

        viewPagerAdapter = HomeImageSliderAdapter(requireContext(), imageArrayList)
        fragmentHomeScreen.viewpager.adapter = viewPagerAdapter

        // Handler for the UI thread and a Runnable that advances the slider on it.
        val handler = Handler(Looper.getMainLooper())
        // update is captured by reference in the TimerTask below, so each tick posts whatever
        // Runnable update holds at that moment; until the reassignment posted further down has run
        // on the main thread, a tick posts this empty Runnable and nothing happens.
        var update = Runnable { }
        // The Timer is created here and only scheduled on the executor thread, so timer is set
        // when this method returns and the category sliders can cancel it.
        val newTimer = Timer() // This will create a new Thread
        timer = newTimer
        val executorService = Executors.newSingleThreadExecutor()
        // Scheduling happens on a one-off executor thread; after that the timer's own thread calls
        // run once after DELAY_MS and then every PERIOD_MS.
        executorService.execute { // Background work here
            // runCatching absorbs the IllegalStateException that Timer.schedule throws if newTimer
            // was already cancelled, for example by a category tap landing before this executor
            // task ran.
            runCatching { newTimer.schedule(object : TimerTask() {
                // task to be scheduled
                override fun run() {
                    // The timer thread must not touch views, so it only hands the update to the
                    // main-thread handler.
                    handler.post(update)
                }
            }, DELAY_MS, PERIOD_MS) }
        }
        // The task submitted above still runs; shutdown only lets the executor's thread end once
        // that task finishes and rejects any later submissions.
        executorService.shutdown()
        // update is reassigned on the main thread, the same thread that runs every posted update,
        // so the page logic only ever runs there.
        handler.post {
            update = Runnable {
                // NUM_PAGES is fixed here rather than read from imageArrayList.size, so it must
                // change together with the number of pages added above.
                val NUM_PAGES = 4
                // Worked example: ticks show pages 0, 1, 2 and 3; after page 3 currentPage is 4,
                // so the next tick resets it to 0 and page 0 shows again.
                if (currentPage == NUM_PAGES) {
                    currentPage = 0
                }
                // currentPage++ passes the current index and then advances it, with smooth
                // scrolling on.
                fragmentHomeScreen.viewpager.setCurrentItem(currentPage++, true)
            }
        }

        indicator = fragmentHomeScreen.indicator
        // Binding comes after the adapter is set above, so the indicator is attached to the pager
        // holding the four-page list.
        indicator.setViewPager(fragmentHomeScreen.viewpager)

        // Tint is applied again on each slider setup, together with the rebinding.
        indicator.tintIndicator(resources.getColor(R.color.yellow_color))

    }

    private fun initAirportSlider() {
        // Stops the previous slider's timer before a new one is stored in timer; without this,
        // every older timer would keep posting page advances.
        timer?.cancel()

        imageArrayList = ArrayList()

        imageArrayList.add(
            HomeImagesModel(
                "BUSINESS TRAVEL REIMAGINED", "Premium Comfort",
                "Travel in style with luxury cars and professional drivers at your service.",
                R.drawable.airport_slider_icon_new_1,
                false
            )
        )
        imageArrayList.add(
            HomeImagesModel(
                "BUSINESS TRAVEL REIMAGINED", "Reliable Transfers",
                "Enjoy smooth, comfortable rides to and from the airport, 24/7.",
                R.drawable.airport_slider_icon_new_2,
                false
            )
        )
        imageArrayList.add(
            HomeImagesModel(
                "BUSINESS TRAVEL REIMAGINED", "Seamless Airport Pickups",
                "Arrive stress-free with on-time, hassle-free airport transfers.",
                R.drawable.airport_banner_slider_1,
                false
            )
        )

        viewPagerAdapter = HomeImageSliderAdapter(requireContext(), imageArrayList)
        fragmentHomeScreen.viewpager.adapter = viewPagerAdapter

        // Handler for the UI thread and a Runnable that advances the slider on it.
        val handler = Handler(Looper.getMainLooper())
        var update = Runnable { }
        // From here on the steps are the same as in initDefaultSlider: a new timer, scheduling on
        // a one-off executor, and a main-thread update runnable.
        val newTimer = Timer() // This will create a new Thread
        timer = newTimer
        val executorService = Executors.newSingleThreadExecutor()
        executorService.execute { // Background work here
            runCatching { newTimer.schedule(object : TimerTask() {
                // task to be scheduled
                override fun run() {
                    handler.post(update)
                }
            }, DELAY_MS, PERIOD_MS) }
        }
        executorService.shutdown()
        handler.post {
            update = Runnable {
                // Three pages here; the >= check also wraps a value left by another slider, so 4
                // left by the default slider becomes 0 on the first tick.
                val NUM_PAGES = 3
                if (currentPage >= NUM_PAGES) {
                    currentPage = 0
                }
                fragmentHomeScreen.viewpager.setCurrentItem(currentPage++, true)
            }
        }

        indicator = fragmentHomeScreen.indicator
        // Rebound after the adapter swap so the indicator is attached to the pager holding the
        // three-page list.
        indicator.setViewPager(fragmentHomeScreen.viewpager)

        indicator.tintIndicator(resources.getColor(R.color.yellow_color))

    }

    private fun initIncitySlider() {
        // Same steps as initAirportSlider, with the in-city pages; only the list contents differ.
        timer?.cancel()
        imageArrayList = ArrayList()
        imageArrayList.add(
            HomeImagesModel(
                "BUSINESS TRAVEL REIMAGINED", "Professional Drivers",
                "Trust in our courteous, experienced drivers for every ride.",
                R.drawable.incity_slider_icon_new_1,
                false
            )
        )
        imageArrayList.add(
            HomeImagesModel(
                "BUSINESS TRAVEL REIMAGINED", "Flexible Rides",
                "Book your ride when you want, where you want, with 24/7 availability.",
                R.drawable.incity_slider_icon_new_2,
                false

            )
        )
        imageArrayList.add(
            HomeImagesModel(
                "BUSINESS TRAVEL REIMAGINED", "Convenient City Commutes",
                "Effortlessly navigate the city with our reliable, on-demand rides. ",
                R.drawable.incity_slider_icon_new_3,
                false
            )
        )
        // The adapter, timer and indicator are replaced on every tap of the tab, even when the
        // same tab is tapped again, so a repeat tap restarts the timer.
        viewPagerAdapter = HomeImageSliderAdapter(requireContext(), imageArrayList)
        fragmentHomeScreen.viewpager.adapter = viewPagerAdapter

        // Handler for the UI thread and a Runnable that advances the slider on it.
        val handler = Handler(Looper.getMainLooper())
        var update = Runnable { }
        val newTimer = Timer() // This will create a new Thread
        timer = newTimer
        val executorService = Executors.newSingleThreadExecutor()
        executorService.execute { // Background work here
            runCatching { newTimer.schedule(object : TimerTask() {
                // task to be scheduled
                override fun run() {
                    handler.post(update)
                }
            }, DELAY_MS, PERIOD_MS) }
        }
        executorService.shutdown()
        handler.post {
            update = Runnable {
                // Must match the three pages added above, as in the other category sliders.
                val NUM_PAGES = 3
                if (currentPage >= NUM_PAGES) {
                    currentPage = 0
                }
                fragmentHomeScreen.viewpager.setCurrentItem(currentPage++, true)
            }
        }

        indicator = fragmentHomeScreen.indicator
        indicator.setViewPager(fragmentHomeScreen.viewpager)

        indicator.tintIndicator(resources.getColor(R.color.yellow_color))

    }

    private fun initOutstationSlider() {
        // Same steps as initAirportSlider, with the outstation pages; the three pages share one
        // drawable and differ only in their text.
        timer?.cancel()
        imageArrayList = ArrayList()
        imageArrayList.add(
            HomeImagesModel(
                "BUSINESS TRAVEL REIMAGINED", "Door-to-Door rides",
                "Enjoy seamless journeys with  premium cabs from your doorsteps.",
                R.drawable.outstation_slider_image_1,
                false
            )
        )
        imageArrayList.add(
            HomeImagesModel(
                "BUSINESS TRAVEL REIMAGINED", "All Inclusive Prices",
                "Experience hassle-free journeys with our All Inclusive Pricing on long-distance traveling",
                R.drawable.outstation_slider_image_1,
                false
            )
        )
        imageArrayList.add(
            HomeImagesModel(
                "BUSINESS TRAVEL REIMAGINED", "Comfortable  long distance rides",
                "Enjoy stress-free long-distance journeys with our relaxing travel experience.",
                R.drawable.outstation_slider_image_1,
                false
            )
        )

        viewPagerAdapter = HomeImageSliderAdapter(requireContext(), imageArrayList)
        fragmentHomeScreen.viewpager.adapter = viewPagerAdapter

        // Handler for the UI thread and a Runnable that advances the slider on it.
        val handler = Handler(Looper.getMainLooper())
        var update = Runnable { }
        val newTimer = Timer() // This will create a new Thread
        timer = newTimer
        val executorService = Executors.newSingleThreadExecutor()
        executorService.execute { // Background work here
            runCatching { newTimer.schedule(object : TimerTask() {
                // task to be scheduled
                override fun run() {
                    handler.post(update)
                }
            }, DELAY_MS, PERIOD_MS) }
        }
        executorService.shutdown()
        handler.post {
            update = Runnable {
                // Must match the three pages added above; a leftover currentPage of 3 or more is
                // reset to 0 before the first page change.
                val NUM_PAGES = 3
                if (currentPage >= NUM_PAGES) {
                    currentPage = 0
                }
                fragmentHomeScreen.viewpager.setCurrentItem(currentPage++, true)
            }
        }

        indicator = fragmentHomeScreen.indicator
        indicator.setViewPager(fragmentHomeScreen.viewpager)

        indicator.tintIndicator(resources.getColor(R.color.yellow_color))

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the most recently started slider timer so no more ticks post page changes once the
        // view is gone; earlier timers were already cancelled by the category setups.
        timer?.cancel()
    }
}
