/*
 * Robolectric tests that sign a user in, place the device at a simulated GPS fix and open
 * PlanYourRidesActivity from Home's search. They then drive its fields, dialogs and child screens
 * until Create booking sends the SelectCarActivity intent, whose extras are checked. A shadowed
 * Geocoder names any position "Near lat, lng", and each availability request is read back from the
 * stub's last /prebooking_details_newApp query. setUp pins the default time zone so that
 * near-future pickup times stay on today's date, and tearDown restores it. Child screens started
 * for a result are run by hand in forResult, which hands their result back to the plan screen.
 */
package melletec.crdapp

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import crdstub.StubServer
import melletec.crdapp.storage.SharedPreference
import melletec.crdapp.ui.activity.PlanYourRidesActivity
import melletec.crdapp.ui.activity.SelectCarActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/** Jobs 15-19: plan an in-city, hourly, outstation or airport ride from Home's search, up to SelectCarActivity; then the rules. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlanRideJobsTest.HostGeocoder::class])
class PlanRideJobsTest {
    /** The host's geocoder (Robolectric's answers nothing): names a position by its coordinates. */
    @Implements(Geocoder::class)
    class HostGeocoder {
        /**
         * Ignores max and always returns one address. Kotlin prints the doubles as typed, so
         * (28.6315, 77.2167) becomes "Near 28.6315, 77.2167", the text job15 and job16 expect for
         * the pickup.
         */
        @Implementation
        fun getFromLocation(lat: Double, lng: Double, max: Int): List<Address> =
            listOf(Address(Locale.ENGLISH).apply { setAddressLine(0, "Near $lat, $lng") })
    }

    private val server get() = StubServer.start()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Captured when the test instance is built, before setUp changes the default, so tearDown can
     * put back the host's zone.
     */
    private val zone = TimeZone.getDefault()

    @Before
    fun setUp() {
        TestSupport.resetSingletons()
        StubServer.start()
        // The device's clock reads about noon, so now, now + 1 h and now + 2 h 02 min fall on one date.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours((12 - ZonedDateTime.now(ZoneOffset.UTC).hour + 36) % 24 - 12)))
        // Worked example of the offset above: at 15:00 UTC, (12 − 15 + 36) % 24 − 12 = 33 % 24 −
        // 12 = −3, and UTC−3 reads 12:00. At 00:00 UTC it gives 48 % 24 − 12 = −12. The +36 keeps
        // the % operand positive, so offsets stay within −12..+11. Fine location is then granted
        // so the planning screen can read the simulated fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @After
    fun tearDown() = TimeZone.setDefault(zone)

    /** Signs Asha in, puts the device at lat/lng, and opens Plan a ride from Home's search (after [tab]); waits for the location's availability answer. */
    private fun open(tab: Int? = null, lat: Double = 28.6315, lng: Double = 77.2167, beforeHome: () -> Unit = {}): PlanYourRidesActivity {
        // The fix is stamped with the current time, so it reads as a fresh position.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; time = System.currentTimeMillis() })
        val dashboard = TestSupport.launch(TestSupport.signIn())
        // Runs after sign-in but before the dashboard idles and planning opens, so set-up such as
        // an earlier booking exists by the time the plan screen loads.
        beforeHome()
        TestSupport.idle()
        // tab is a Home tile's view id (such as outstationLayout), not a bottom-navigation item;
        // clicking it picks the service before search.
        tab?.let { dashboard.findViewById<View>(it).performClick() }
        dashboard.findViewById<View>(R.id.searchLayout).performClick()
        val plan = TestSupport.launch(TestSupport.waitForStarted()) as PlanYourRidesActivity
        // The screen asks about availability for the device position on open; returning only after
        // the answer keeps later reads of availability() stable.
        TestSupport.waitFor("the availability answer") { plan.locationListViewModel.checkServiceAvailability.value != null }
        return plan
    }

    /**
     * Query parameters of the most recent availability request; !! fails if none was sent.
     */
    private fun availability() = server.last("/prebooking_details_newApp")!!.query()

    /** Does [action] and waits until the availability answer it asked for has arrived. */
    private fun answered(plan: PlanYourRidesActivity, action: () -> Unit) {
        val before = plan.locationListViewModel.checkServiceAvailability.value
        action()
        // Compares by reference, so a new answer counts even when it equals the previous one.
        TestSupport.waitFor("the availability answer") { plan.locationListViewModel.checkServiceAvailability.value !== before }
    }

    /** The row at [position] of a list, once the list has it. */
    private fun row(list: RecyclerView, position: Int = 0): View {
        // Each poll advances 20 ms so the list can bind; a holder exists only once the row is laid
        // out.
        TestSupport.waitFor("row $position") { TestSupport.idle(20); list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Types [query] into [field] and taps the first suggestion, as named. */
    private fun choose(plan: Activity, field: Int, query: String, suggestion: String) {
        // Setting the text alone must bring up the suggestion list; the first row's title must
        // match before it is tapped.
        plan.findViewById<EditText>(field).setText(query)
        val first = row(plan.findViewById(R.id.auto_complete_list))
        assertEquals(suggestion, first.findViewById<TextView>(R.id.txtAddressTitle).text.toString())
        first.findViewById<View>(R.id.itemLayout).performClick()
        TestSupport.idle()
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** The latest dialog's view with [id]. */
    private fun <T : View> inDialog(id: Int): T = ShadowDialog.getLatestDialog().findViewById(id)

    /** Runs the screen [plan] started for a result, lets [work] act on it, and hands its result back as the system does. */
    private fun forResult(plan: Activity, work: (Activity) -> Unit) {
        // Must follow the tap that started the child screen; it takes that intent and launches the
        // child itself.
        val sent = shadowOf(plan).nextStartedActivityForResult
        val screen = TestSupport.launch(sent.intent)
        work(screen)
        // The child must have finished, meaning it set its result, before that result is
        // delivered.
        assertTrue(screen.isFinishing)
        // Hands the child's result code and data back to plan, as the system would when the child
        // closes.
        shadowOf(plan).receiveResult(sent.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    /** Taps Create booking and returns the SelectCarActivity intent it sent. */
    private fun book(plan: Activity): Intent {
        plan.findViewById<View>(R.id.btnCreateBooking).performClick()
        // Creating a booking must start exactly this intent; a refusal leaves nothing, and !!
        // fails.
        val intent = TestSupport.nextStarted()!!
        assertEquals(SelectCarActivity::class.java.name, intent.component!!.className)
        return intent
    }

    /** An earlier ride of the signed-in user, booked straight on the stub (set-up only), so its drop is a recent location. */
    private fun bookEarlierRide() {
        val token = SharedPreference.getInstance(app).authToken
        // The drop carries both coordinates (28.6129, 77.2295) and a drop_address, which job15
        // expects to see as the first recent location. Pickup is 10800 s (three hours) ahead on
        // the stub clock.
        val body = JSONObject().put("confirmation_fields", JSONObject().put("service_type", "POINT_TO_POINT")
            .put("pickup_location", "28.6315, 77.2167").put("drop_location", "28.6129, 77.2295")
            .put("drop_address", "India Gate, Kartavya Path, New Delhi").put("vehicle_model_id", 11))
            .put("pickup_time", server.now() + 10800).put("payment_mode_id", "1").put("pickup_add", "Connaught Place")
        val request = Request.Builder().url(server.url() + "/crd-booking-live/booking/create?userAuthToken=$token")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        // Checks only that the reply text contains the quoted word SUCCESS.
        assertTrue(OkHttpClient().newCall(request).execute().body!!.string().contains("\"SUCCESS\""))
    }

    @Test
    fun job15InCityOneWayRide() {
        val plan = open(beforeHome = ::bookEarlierRide)
        assertEquals("Near 28.6315, 77.2167", text(plan, R.id.txtHomeLocationTitle))
        // Before any pick, the availability query uses the device fix formatted as "lat, lng".
        assertEquals("28.6315, 77.2167", availability()["currentLocation"])
        assertEquals("POINT_TO_POINT", availability()["service"])

        // Picking Karol Bagh as the pickup sends a new availability query with that place's
        // coordinates.
        answered(plan) { choose(plan, R.id.txtHomeLocationTitle, "Karol", "Karol Bagh") }
        assertEquals("28.6519, 77.1909", availability()["currentLocation"])
        val recent = row(plan.findViewById(R.id.recentLocationRecycler))
        assertEquals("India Gate, Kartavya Path, New Delhi", recent.findViewById<TextView>(R.id.txtAddressTitle).text.toString())
        recent.findViewById<View>(R.id.itemLayout).performClick()

        val selectCar = book(plan)
        assertEquals("POINT_TO_POINT", selectCar.getStringExtra("selectedServiceCategory"))
        // The pickup extra carries the place's full address, not the suggestion title "Karol
        // Bagh".
        assertEquals("Karol Bagh New Delhi, Delhi, India", selectCar.getStringExtra("pickupAddress"))
        assertEquals("India Gate, Kartavya Path, New Delhi", selectCar.getStringExtra("dropAddress"))
        assertEquals("28.6519", selectCar.getStringExtra("pickLocationLat"))
        assertEquals("77.1909", selectCar.getStringExtra("pickLocationLon"))
        assertEquals("28.6129", selectCar.getStringExtra("dropLocationLat"))
        assertEquals("77.2295", selectCar.getStringExtra("dropLocationLon"))
        assertFalse(selectCar.getBooleanExtra("hourlyPickupStatus", true))
        assertNull(selectCar.getStringExtra("airportTerminal"))
        // The default pickup is now + 2 h 02 min (give or take the test's own minutes), on the 24-hour clock SelectCarActivity parses.
        val pickup = SimpleDateFormat("dd-MM-yyyy, HH:mm", Locale.ENGLISH).parse(selectCar.getStringExtra("pickupDuration")!!)!!.time
        // 7_020_000 ms is 1 h 57 min and 7_500_000 ms is 2 h 05 min, around the 7_320_000 ms of 2
        // h 02 min. The parsed time has no seconds, so the window allows for that truncation.
        assertTrue(pickup - System.currentTimeMillis() in 7_020_000L..7_500_000L)
    }

    @Test
    fun job15DropTypedButNotPickedAsksForAPick() {
        val plan = open()
        // Text typed without tapping a suggestion does not count as a chosen drop.
        plan.findViewById<EditText>(R.id.txtToLocationTitle).setText("India")
        TestSupport.idle()
        plan.findViewById<View>(R.id.btnCreateBooking).performClick()
        assertEquals("Please select pick and drop location", ShadowToast.getTextOfLatestToast())
        assertNull(TestSupport.nextStarted())
    }

    @Test
    fun job16HourlyRental() {
        val plan = open()
        plan.findViewById<View>(R.id.oneWayLayout).performClick()
        // Choosing By the hour in the one-way dialog switches the service, so a new availability
        // query with LOCAL_RENTAL is awaited.
        answered(plan) { inDialog<View>(R.id.rbBytheHour).performClick() }
        assertEquals("LOCAL_RENTAL", availability()["service"])
        assertTrue(plan.findViewById<View>(R.id.hourlyFromToLayout).isShown)
        assertEquals("Near 28.6315, 77.2167", text(plan, R.id.etHourlyPickLocation))
        plan.findViewById<View>(R.id.hourlyKMLayout).performClick()
        inDialog<View>(R.id.rbEightHours).performClick()
        // The same choice reads "8 Hr | 80 Kms" on screen but is sent as "8 Hours 80 KMs" in
        // duration_string.
        assertEquals("8 Hr | 80 Kms", text(plan, R.id.txtHourlyKMHeading))

        val selectCar = book(plan)
        assertEquals("LOCAL_RENTAL", selectCar.getStringExtra("selectedServiceCategory"))
        assertTrue(selectCar.getBooleanExtra("hourlyPickupStatus", false))
        assertEquals("8 Hours 80 KMs", selectCar.getStringExtra("duration_string"))
        assertEquals("Near 28.6315, 77.2167", selectCar.getStringExtra("pickupAddress"))
        assertEquals("28.6315", selectCar.getStringExtra("pickLocationLat"))
        // An hourly ride has no drop, so no drop coordinates are sent.
        assertNull(selectCar.getStringExtra("dropLocationLat"))
        assertEquals(text(plan, R.id.txtPickupTimeHeading), selectCar.getStringExtra("pickupDuration"))
    }

    @Test
    fun job17Outstation() {
        val plan = open(tab = R.id.outstationLayout)
        assertEquals("OUTSTATION", availability()["service"])
        choose(plan, R.id.txtToLocationTitle, "Jaipur", "Jaipur International Airport")
        plan.findViewById<View>(R.id.outstationPackageLayout).performClick()
        // The package list is a child screen; its third row (index 2) is "3 CALENDAR DAY".
        forResult(plan) { row(it.findViewById(R.id.packageRecycler), 2).findViewById<View>(R.id.layout).performClick() }
        assertEquals("3 CALENDAR DAY", text(plan, R.id.txtOutstationPackage))
        val chosen = acceptDefaultDate(plan, R.id.outstationDateLayout)
        assertEquals(chosen, text(plan, R.id.txtOutstationPickupDate))

        val selectCar = book(plan)
        assertEquals("OUTSTATION", selectCar.getStringExtra("selectedServiceCategory"))
        assertEquals("3 CALENDAR DAY", selectCar.getStringExtra("packageName"))
        assertEquals(chosen, selectCar.getStringExtra("pickupDuration"))
        assertEquals("28.6315", selectCar.getStringExtra("pickLocationLat"))
        // The drop latitude is the Jaipur airport suggestion's, picked earlier through choose.
        assertEquals("26.8242", selectCar.getStringExtra("dropLocationLat"))
    }

    @Test
    fun job18AirportPickup() {
        val plan = open(tab = R.id.airportLayout)
        val airport = row(plan.findViewById(R.id.airportListRecycler))
        assertEquals("Indira Gandhi International Airport", airport.findViewById<TextView>(R.id.txtAddressTitle2).text.toString())
        airport.findViewById<View>(R.id.itemLayout).performClick()
        // Tapping an airport opens a terminal dialog; row index 1 is Terminal 3.
        val terminal = row(inDialog(R.id.terminalRecycler), 1)
        assertEquals("Terminal 3", terminal.findViewById<TextView>(R.id.txtAddressTitle).text.toString())
        // Choosing a terminal makes it the pickup and triggers an availability query with the
        // terminal's coordinates.
        answered(plan) { terminal.findViewById<View>(R.id.itemLayout).performClick() }
        assertEquals("28.5562, 77.0869", availability()["currentLocation"])
        assertEquals("AIRPORT", availability()["service"])
        assertEquals("Terminal 3, IGI Airport, New Delhi 110037", text(plan, R.id.txtHomeLocationTitle))
        choose(plan, R.id.txtToLocationTitle, "Connaught", "Connaught Place")
        val chosen = acceptDefaultDate(plan, R.id.airportDate)
        assertEquals(chosen, text(plan, R.id.txtAirportPickupDate))

        val selectCar = book(plan)
        assertEquals("AIRPORT", selectCar.getStringExtra("selectedServiceCategory"))
        assertEquals("Terminal 3", selectCar.getStringExtra("airportTerminal"))
        assertEquals(chosen, selectCar.getStringExtra("pickupDuration"))
        assertEquals("28.5562", selectCar.getStringExtra("pickLocationLat"))
        // Connaught Place, picked as the drop, has the same latitude as the default device fix.
        assertEquals("28.6315", selectCar.getStringExtra("dropLocationLat"))
    }

    /** Opens SetupDateTimeActivity from [layout], accepts its default and returns the chosen "date, time". */
    private fun acceptDefaultDate(plan: Activity, layout: Int): String {
        plan.findViewById<View>(layout).performClick()
        // Filled inside the lambda from the screen's own date and time texts before the button is
        // tapped, so it matches what the plan screen then shows.
        var chosen = ""
        forResult(plan) {
            chosen = text(it, R.id.txtDate) + ", " + text(it, R.id.txtTime)
            it.findViewById<View>(R.id.btnSetPickupTime).performClick()
        }
        return chosen
    }

    /** Sets the date and time through SetupDateTimeActivity's own pickers, then taps Set pickup time. */
    private fun pick(screen: Activity, day: Calendar, hour: Int, minute: Int) {
        screen.findViewById<View>(R.id.dateLayout).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // Calendar's month is zero-based, the same as DatePickerDialog's, so it is passed
            // through unchanged.
            updateDate(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Lets the screen take in the date before the time picker opens.
        TestSupport.idle()
        screen.findViewById<View>(R.id.timeLayout).performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            // Hours are on the 24-hour clock, so 10 means 10:00 in the morning.
            updateTime(hour, minute)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        TestSupport.idle()
        screen.findViewById<View>(R.id.btnSetPickupTime).performClick()
    }

    @Test
    fun job19PickupDateAndTime() {
        val plan = open()
        plan.findViewById<View>(R.id.pickupNowLayout).performClick()
        // Tomorrow keeps the current time of day; only the date is used by pick.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        forResult(plan) { pick(it, tomorrow, 10, 30) }
        val shown = SimpleDateFormat("dd-MM-yyyy, HH:mm", Locale.ENGLISH).parse(text(plan, R.id.txtPickupHeading))!!
        // Seconds and milliseconds are zeroed because the shown text has only minutes, so the
        // parsed Date has none.
        val expected = (tomorrow.clone() as Calendar).apply { set(Calendar.HOUR_OF_DAY, 10); set(Calendar.MINUTE, 30); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        assertEquals(expected.time, shown)
    }

    // ---- The rules the jobs rest on ----

    @Test
    fun pickupUnderTwoHoursAheadIsRefused() {
        val plan = open()
        plan.findViewById<View>(R.id.pickupNowLayout).performClick()
        // Launched directly rather than through forResult, because a refused time must leave the
        // screen open.
        val screen = TestSupport.launch(shadowOf(plan).nextStartedActivityForResult.intent)
        val soon = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, 1) }
        // Two accepted texts, for now + 2 h and now + 2 h 1 min, in case a minute ticks over.
        // Minutes are not zero-padded, so 12:05 gives "12:5".
        val limits = listOf(0, 1).map { Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, 2); add(Calendar.MINUTE, it) } }
            .map { "Transfer booking can be made only ${it[Calendar.HOUR_OF_DAY]}:${it[Calendar.MINUTE]} onwards." }
        pick(screen, soon, soon[Calendar.HOUR_OF_DAY], soon[Calendar.MINUTE])
        // A one-hour pickup is refused: the screen stays open and shows the limit in a dialog.
        assertFalse(screen.isFinishing)
        assertTrue(inDialog<TextView>(R.id.txt_).text.toString() in limits)
    }

    @Test
    fun pickupAndDropOver50KmApartIsRefused() {
        val plan = open()
        // The Jaipur airport latitude (26.8242) lies about 1.8° south of the default fix, well
        // beyond 50 km.
        choose(plan, R.id.txtToLocationTitle, "Jaipur", "Jaipur International Airport")
        plan.findViewById<View>(R.id.btnCreateBooking).performClick()
        assertEquals("Pickup and Drop cannot be over 50 kms apart", inDialog<TextView>(R.id.txt_).text.toString())
        assertNull(TestSupport.nextStarted())
    }

    @Test
    fun emptyPickupOrDropIsRefused() {
        val plan = open()
        plan.findViewById<View>(R.id.btnCreateBooking).performClick()
        assertEquals("Please select pick and drop location", ShadowToast.getTextOfLatestToast())
        choose(plan, R.id.txtToLocationTitle, "India Gate", "India Gate")
        // Clears the pickup while keeping the chosen drop, so the second refusal is for the
        // missing pickup alone.
        plan.findViewById<View>(R.id.clear_et_pick_img).performClick()
        // Clearing old toasts makes the next assertion see a new toast, not the first one.
        ShadowToast.reset()
        plan.findViewById<View>(R.id.btnCreateBooking).performClick()
        assertEquals("Please select pick and drop location", ShadowToast.getTextOfLatestToast())
        assertNull(TestSupport.nextStarted())
    }

    @Test
    fun notServiceableLocationShowsThePopup() {
        // Places the device at a Jaipur position; the availability answer for it is expected to
        // report no service.
        val plan = open(lat = 26.9124, lng = 75.7873)
        assertEquals("26.9124, 75.7873", availability()["currentLocation"])
        assertEquals("Sorry, we do not operate in this location", inDialog<TextView>(R.id.txtPersonalUseTitle).text.toString())
        // Closing the popup hides it but does not unlock booking; Create booking shows it again
        // and starts nothing.
        inDialog<View>(R.id.ivCrossIcon).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        choose(plan, R.id.txtToLocationTitle, "Jaipur", "Jaipur International Airport")
        plan.findViewById<View>(R.id.btnCreateBooking).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("Sorry, we do not operate in this location", inDialog<TextView>(R.id.txtPersonalUseTitle).text.toString())
        assertNull(TestSupport.nextStarted())
    }
}
