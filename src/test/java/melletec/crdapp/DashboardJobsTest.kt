/*
 * Robolectric tests that sign a user in, launch DashboardActivity and drive its bottom navigation,
 * Home tiles, Services tiles and Account page, checking which fragment shows and which intents the
 * taps start. Most taps are judged by the next started intent: plannedCategory checks the extra
 * sent to PlanYourRidesActivity, and the partner and dialer tests check the action and data. Some
 * tests need bookings owned by the signed-in user, so they call the stub server's booking API
 * directly through call, authorised by the token that sign-in stored. setUp runs before each test,
 * so every test starts from reset singletons and a started stub.
 */
package melletec.crdapp

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import crdstub.StubServer
import melletec.crdapp.storage.SharedPreference
import melletec.crdapp.ui.activity.DashboardActivity
import melletec.crdapp.ui.activity.PlanYourRidesActivity
import melletec.crdapp.ui.activity.TrackingActivity
import melletec.crdapp.ui.adapter.PastBookingListAdapter
import melletec.crdapp.ui.fragment.HomeFragment
import melletec.crdapp.ui.fragment.MyRidesFragment
import melletec.crdapp.ui.fragment.ServicesFragment
import melletec.crdapp.ui.fragment.UserProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import java.net.HttpURLConnection
import java.net.URL

/** Jobs 10 to 14 and 20: the Dashboard's tabs, Home, Services and Account, for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class DashboardJobsTest {
    /**
     * Each access calls StubServer.start() again; no server reference is kept in a field.
     */
    private val stub get() = StubServer.start()
    /**
     * Read on each access, so it returns whatever token the current test's sign-in stored.
     */
    private val token get() = SharedPreference.getInstance(RuntimeEnvironment.getApplication()).authToken

    @Before
    fun setUp() { TestSupport.resetSingletons(); StubServer.start() }

    /**
     * The launched screen is cast, so a sign-in that ends on any other activity fails here with a
     * ClassCastException. The lambda lets a test swap in a corporate sign-in.
     */
    private fun dashboard(signIn: () -> Intent = { TestSupport.signIn() }) = TestSupport.launch(signIn()) as DashboardActivity
    /**
     * Whatever fragment currently sits in the container; null before the first one is attached.
     */
    private fun DashboardActivity.current() = supportFragmentManager.findFragmentById(R.id.fragment_container)
    /**
     * Changing selectedItemId acts like a tap on the navigation item; the idle lets the fragment
     * switch finish before the new fragment's view is read. requireView throws if that fragment
     * has no view.
     */
    private fun DashboardActivity.tab(id: Int): View {
        findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = id
        TestSupport.idle()
        return current()!!.requireView()
    }
    private fun View.click(id: Int) = findViewById<View>(id).performClick()
    /**
     * Takes the next started intent; the !! fails the test if the tap started nothing.
     */
    private fun started(): Intent = TestSupport.nextStarted()!!
    /**
     * Consumes one started intent, checks that it targets PlanYourRidesActivity, and returns its
     * selectedServiceCategory extra. The !! throws if the extra is missing.
     */
    private fun plannedCategory(): String {
        val intent = started()
        assertEquals(PlanYourRidesActivity::class.java.name, intent.component!!.className)
        return intent.getStringExtra("selectedServiceCategory")!!
    }
    /**
     * Builds the URL as stub base + "/crd-booking-live" + path, then adds the token with "&" or
     * "?". For example, "/booking/create?isCorp=false" becomes
     * "…/booking/create?isCorp=false&userAuthToken=…", and "/booking/42" becomes
     * "…/booking/42?userAuthToken=…".
     */
    private fun call(method: String, path: String, body: String? = null): JsonObject {
        val c = URL("${stub.url()}/crd-booking-live$path${if (path.contains('?')) "&" else "?"}userAuthToken=$token").openConnection() as HttpURLConnection
        c.requestMethod = method
        // Output is enabled only when there is a body to write, so GET calls send none.
        if (body != null) { c.doOutput = true; c.outputStream.use { it.write(body.toByteArray()) } }
        // HttpURLConnection's inputStream throws on an error status, so a failed call ends the
        // test here. The reply must be a JSON object.
        return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
    }
    /** A ride the signed-in user booked earlier (Connaught Place to IGI Airport, cash), made through the server's API. */
    private fun bookRide(service: String): JsonObject = call("POST", "/booking/create?isCorp=false",
        """{"confirmation_fields":{"service_type":"$service","pickup_location":"28.6315, 77.2167","drop_location":"28.5562, 77.1000",
           "vehicle_model_id":11,"duration_string":"4 Hours 40 KMs"},"pickup_time":${stub.now() + 3 * 3600},"payment_mode_id":"1"}""")
        .getAsJsonObject("response_object")

    @Test
    fun job10_moveBetweenTheFourTabs() {
        val d = dashboard()
        TestSupport.idle()
        // After the first idle the dashboard shows Home without any tab being chosen.
        assertTrue(d.current() is HomeFragment)
        val rides = d.tab(R.id.ridesFragment)
        assertTrue(d.current() is MyRidesFragment)
        val tabs = rides.findViewById<TabLayout>(R.id.tabLayout)
        // Reads every tab title in index order, so both the count (two) and the order are checked.
        assertEquals(listOf("All Rides", "Past"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        d.tab(R.id.servicesFragment)
        assertTrue(d.current() is ServicesFragment)
        d.tab(R.id.accountFragment)
        assertTrue(d.current() is UserProfileFragment)
        d.tab(R.id.homeFragment)
        assertTrue(d.current() is HomeFragment)
    }

    /**
     * Choosing a Home tile does not start anything by itself. Each search entry (searchLayout,
     * etWhereTo, searchIcon) then opens planning with the category of the most recently chosen
     * tile. On the Services tab, the tiles open planning directly.
     */
    @Test
    fun job11_chooseAServiceAndSearch() {
        val d = dashboard()
        val home = d.current()!!.requireView()
        home.click(R.id.outstationLayout)
        val pager = home.findViewById<ViewPager>(R.id.viewpager)
        assertEquals(3, pager.adapter!!.count)
        // Polls instead of asserting at once, because the pager's move to page 1 is not expected
        // immediately after the click.
        TestSupport.waitFor("the slider to move") { pager.currentItem == 1 }
        home.click(R.id.searchLayout)
        assertEquals("OUTSTATION", plannedCategory())
        home.click(R.id.airportLayout)
        home.click(R.id.etWhereTo)
        assertEquals("AIRPORT", plannedCategory())
        home.click(R.id.incityLayout)
        home.click(R.id.searchIcon)
        assertEquals("POINT_TO_POINT", plannedCategory())

        val services = d.tab(R.id.servicesFragment)
        services.click(R.id.airportLayout)
        assertEquals("AIRPORT", plannedCategory())
        services.click(R.id.outstationLayout)
        assertEquals("OUTSTATION", plannedCategory())
    }

    @Test
    fun job12_partnerPagesOpenInTheBrowser() {
        val d = dashboard()
        val home = d.current()!!.requireView()
        val opened = mutableListOf<String>()
        for (id in listOf(R.id.longTermRentalLayout, R.id.selfDriveLayout, R.id.subscriptionLayout)) {
            home.click(id)
            // Each tap must start exactly one ACTION_VIEW intent; the URLs are collected in tap
            // order.
            opened += started().also { assertEquals(Intent.ACTION_VIEW, it.action) }.dataString!!
        }
        val services = d.tab(R.id.servicesFragment)
        for (id in listOf(R.id.selfDriveLayout, R.id.subscriptionLayout)) {
            services.click(id)
            opened += started().also { assertEquals(Intent.ACTION_VIEW, it.action) }.dataString!!
        }
        // The list is compared in order: first Home's three tiles, then the two Services tiles.
        assertEquals(listOf("https://www.vendor.example/", "https://www.vendor.example/about-self-drive",
            "https://www.vendor.example/subscription/new-cars", "https://www.selfdrive-cars.example/about-self-drive",
            "https://www.selfdrive-cars.example/subscription/new-cars"), opened)
    }

    @Test
    fun job13_accountShowsNameTypeAndDetails() {
        val account = dashboard().tab(R.id.accountFragment)
        // The name comes from the profile request, so the test waits for it before checking the
        // user type.
        TestSupport.waitFor("the profile") { account.findViewById<TextView>(R.id.txtName).text.toString() == "Asha" }
        assertEquals("Personal", account.findViewById<TextView>(R.id.txtUserType).text.toString())
        // The last /user/profile request seen by the stub must carry the same token sign-in
        // stored.
        assertEquals(token, stub.last("/user/profile")!!.query()["userAuthToken"])
        account.click(R.id.accountInformationLayout)
        // The account-information tap must have shown a dialog; !! fails if none was created.
        val popup = ShadowAlertDialog.getLatestDialog()!!
        assertEquals("Asha", popup.findViewById<TextView>(R.id.txtNameValue).text.toString())
        assertEquals("9876543210", popup.findViewById<TextView>(R.id.txtMobileNo).text.toString())
    }

    @Test
    fun accountLabelsCorporateAndFacilitatorUsers() {
        // Each pair signs in a fresh dashboard with corporate credentials and waits until the
        // user-type label reads the expected text.
        for ((email, password, label) in listOf(Triple("priya.sharma@acmecorp.example", "Acme@1234", "Corporate"),
                Triple("neha.kapoor@globex.example", "Globex@1234", "Facilitator"))) {
            val type = dashboard { TestSupport.signInCorporate(email, password) }.tab(R.id.accountFragment).findViewById<TextView>(R.id.txtUserType)
            TestSupport.waitFor("the $label label") { type.text.toString() == label }
        }
    }

    @Test
    fun job14_supportAndDriverCallsOpenTheDialer() {
        val account = dashboard().tab(R.id.accountFragment)
        account.click(R.id.helpLayout)
        var dial = started()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The help entry dials a fixed number; the dial intent is opened, not a call placed.
        assertEquals("tel:000000000000", dial.dataString)

        // The ride is booked three hours ahead on the stub clock (see bookRide's pickup_time).
        val id = bookRide("POINT_TO_POINT")["booking_id"].asString
        // Moves the clock 10800 − 1800 = 9000 s, leaving the pickup 30 minutes away.
        stub.advanceClock(3 * 3600 - 30 * 60L)   // the driver is dispatched 40 min before pickup
        // The finally block moves the stub clock back by the same 9000 s, even when an assertion
        // fails.
        try {
            val booking = call("GET", "/booking/$id").getAsJsonObject("response_object")
            assertEquals("DRIVER_DISPATCHED", booking["booking_status"].asString)
            // TrackingActivity gets the booking as a JSON string in the booking_details extra,
            // just as the server returned it.
            val tracking = TestSupport.launch(Intent(account.context, TrackingActivity::class.java).putExtra("booking_details", booking.toString()))
            tracking.findViewById<View>(R.id.img_call).performClick()
            dial = started()
            assertEquals(Intent.ACTION_DIAL, dial.action)
            // Checks that the phone has ten characters, then that the dial URI is exactly "tel:"
            // plus that phone.
            assertEquals(10, booking["driver_phone"].asString.length)
            assertEquals("tel:" + booking["driver_phone"].asString, dial.dataString)
        } finally {
            stub.advanceClock(-(3 * 3600 - 30 * 60L))
        }
    }

    @Test
    fun job20_rebookFromAccountAndFromThePastList() {
        val d = dashboard()
        // The booking is made after the dashboard has launched, so the Account tab's last-booking
        // section has something to show.
        bookRide("LOCAL_RENTAL")
        val account = d.tab(R.id.accountFragment)
        val rebook = account.findViewById<View>(R.id.rebookBookingLayout)
        // The rebook entry becomes visible only once the last booking has loaded.
        TestSupport.waitFor("the last booking") { rebook.visibility == View.VISIBLE }
        rebook.performClick()
        assertEquals("LOCAL_RENTAL", plannedCategory())

        val id = bookRide("POINT_TO_POINT")["booking_id"].asString
        // Cancelling moves the second ride into the past list, where its status button offers
        // rebooking.
        call("POST", "/booking/$id/cancel", """{"cancel_reason":"Changed my mind"}""")
        val rides = d.tab(R.id.ridesFragment)
        rides.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        // Nullable var, because it is assigned inside the waitFor lambda.
        var list: RecyclerView? = null
        TestSupport.waitFor("the past rides") {
            // Each poll advances 2100 ms. The recycler is looked up from the root view, since the
            // Past page's list is searched across the whole window.
            TestSupport.idle(2100)
            list = rides.rootView.findViewById(R.id.pastBookingRecycler)
            list?.adapter != null
        }
        // indexOfFirst gives −1 if the cancelled booking is absent; the holder lookup below would
        // then be null and fail on !!.
        val row = (list!!.adapter as PastBookingListAdapter).pastBookingList.indexOfFirst { it.booking_id == id }
        // Scrolling and idling make sure the row has a bound view holder before it is clicked.
        list!!.scrollToPosition(row)
        TestSupport.idle()
        list!!.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.btnBookingStatus).performClick()
        assertEquals("POINT_TO_POINT", plannedCategory())
    }
}
