/*
 * Exercises the Rides tab and the screens it leads to under Robolectric, with bookings made
 * directly on the stub server through OkHttp, so each test controls which rides exist. book()
 * posts a cash ride and returns its id. Moving the stub's clock with advanceClock is how a test
 * brings a booking to arriving, in progress or ended. ridesList() and topRow() open a tab and wait
 * for its newest row; details() and track() open the booking and tracking screens; map() fetches
 * the GoogleMap for marker checks. setUp signs in, grants fine location, and keeps the dashboard
 * intent and auth token that the helpers and raw calls reuse.
 */
package melletec.crdapp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import crdstub.StubServer
import melletec.crdapp.storage.SharedPreference
import melletec.crdapp.ui.activity.BookingDetailsActivity
import melletec.crdapp.ui.activity.BookingDetailsActivity2
import melletec.crdapp.ui.activity.TrackingActivity
import melletec.crdapp.ui.adapter.PastBookingListAdapter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 34-41: the Rides tab lists, booking details, cancel, special requirement, tracking, SOS and a past ride. */
@RunWith(RobolectricTestRunner::class)
class RidesJobsTest {
    /**
     * This is a getter, so each use calls StubServer.start() again, in the same way setUp does.
     */
    private val server get() = StubServer.start()
    /**
     * Set once in setUp from signIn. ridesList launches it again, so each tab test works on a new
     * dashboard activity.
     */
    private lateinit var dashboard: Intent
    /**
     * The auth token saved at sign-in. It is sent on every raw call so the stub's bookings belong
     * to the signed-in user.
     */
    private lateinit var token: String

    @Before
    fun setUp() {
        TestSupport.resetSingletons()
        StubServer.start()
        // Fine location is granted before any screen opens, so screens opened later find the
        // permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        dashboard = TestSupport.signIn()
        token = SharedPreference.getInstance(RuntimeEnvironment.getApplication()).authToken
    }

    private fun call(path: String, body: JSONObject): JSONObject {
        // Paths are joined under /crd-booking-live/, which is the prefix the path assertions in
        // the tests also expect.
        val request = Request.Builder().url(server.url() + "/crd-booking-live/" + path)
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        // Blocks on the call and parses the whole reply as one JSON object. An empty or non-JSON
        // body throws and fails the test.
        return JSONObject(OkHttpClient().newCall(request).execute().body!!.string())
    }

    /** Books a cash ride for the signed-in user straight on the stub (set-up only); the driver's timeline starts an hour on. */
    private fun book(): String = call("booking/create?userAuthToken=$token&isCorp=false&corp_id=null", JSONObject()
        .put("client_fields", JSONArray()).put("confirmation_fields", JSONObject().put("airport_terminal", "N/A")
            .put("drop_address", "IGI Airport, New Delhi").put("drop_location", "28.5562, 77.1000").put("is_airport_pickup", false)
            .put("pickup_location", "28.6139, 77.2090").put("service_type", "POINT_TO_POINT").put("subsidiary_id", 0)
            .put("vehicle_model_id", 11).put("vehicle_type", "SEDAN").put("duration_string", "N/A"))
        .put("flight_no", "N/A").put("insertGstNumber", "N/A").put("isPersonalUsage", false).put("is_short_notice_booking", false)
        .put("payment_mode_id", "1").put("pickup_add", "Connaught Place, New Delhi").put("pickup_time", server.now().toString()))
        .getString("bookingId")

    /** Opens the Rides tab from the Dashboard (tab 0 "All Rides" or 1 "Past") and waits for its list. */
    private fun ridesList(tab: Int, listId: Int): RecyclerView {
        // Launching the saved intent creates a new dashboard activity each time.
        val activity = TestSupport.launch(dashboard)
        // Setting selectedItemId switches the bottom navigation as a tap would. idle() then lets
        // the rides fragment attach before its tabs are looked up.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.ridesFragment
        TestSupport.idle()
        // Selecting the tab is what loads the list to be waited on below.
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(tab)!!.select()
        var list: RecyclerView? = null
        // The list counts as ready only when its adapter has at least one row and the window has
        // dropped FLAG_NOT_TOUCHABLE. A nonzero result of the flag mask means touches are still
        // refused, so the wait goes on.
        TestSupport.waitFor("the ride list, touchable") {
            TestSupport.idle(100)
            // The list is looked up on every pass, since it may not exist yet on the first ones.
            list = activity.findViewById(listId)
            // Each check is null-safe, so a missing list or adapter simply fails this pass instead
            // of throwing.
            list?.adapter != null && list!!.adapter!!.itemCount > 0 &&
                activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE == 0
        }
        return list!!
    }

    /** The row of the list's last booking, the newest: the rider scrolls up to it (both lists lay out in reverse). */
    private fun topRow(list: RecyclerView): View {
        var row: View? = null
        TestSupport.waitFor("the newest row") {
            // Scrolls before reading so the RecyclerView binds a view holder for the last
            // position. An unbound position returns null, and the wait retries.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            TestSupport.idle(20)
            row = list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)?.itemView
            row != null
        }
        return row!!
    }

    /** BookingDetailsActivity as the upcoming list starts it, once the booking has loaded. */
    private fun details(id: String): Activity {
        // Built directly with the bookingid extra that the upcoming list's row sends, as job34
        // shows.
        val activity = TestSupport.launch(Intent(RuntimeEnvironment.getApplication(), BookingDetailsActivity::class.java).putExtra("bookingid", id))
        // The booking counts as loaded only once the id field shows the id passed in.
        TestSupport.waitFor("the booking") { activity.findViewById<TextView>(R.id.txtBookingIDValue).text.toString() == id }
        return activity
    }

    /** Taps the tracking row of [details] and starts TrackingActivity from the intent it sends. */
    private fun track(details: Activity): Activity {
        // A click on the tracking row only sends an intent. The helper checks where it points
        // before launching it.
        details.findViewById<View>(R.id.driverTrackingLayout).performClick()
        val intent = TestSupport.nextStarted()!!
        assertEquals(TrackingActivity::class.java.name, intent.component!!.className)
        return TestSupport.launch(intent)
    }

    private fun map(activity: Activity): GoogleMap {
        var map: GoogleMap? = null
        ((activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        TestSupport.idle()
        return map!!
    }

    @Test
    fun job34UpcomingRidesListedAndOpened() {
        val id = book()
        // A second booking is made and then cancelled, so the list holds one live ride and one
        // cancelled ride.
        val cancelled = book()
        call("booking/$cancelled/cancel?userAuthToken=$token", JSONObject().put("cancel_reason", "Changed my mind"))
        val list = ridesList(0, R.id.upcomingRecycler)
        // The cancelled booking was created later, yet the newest row must show the live,
        // Confirmed ride.
        val row = topRow(list)
        assertEquals("Connaught Place, New Delhi", row.findViewById<TextView>(R.id.txtAddress).text.toString())
        assertEquals("Cash", row.findViewById<TextView>(R.id.txtPaymentMode).text.toString())
        assertEquals("Confirmed", row.findViewById<TextView>(R.id.btnBookingStatus).text.toString())
        row.performClick()
        val intent = TestSupport.nextStarted()!!
        assertEquals(BookingDetailsActivity::class.java.name, intent.component!!.className)
        // The row passes the booking id under the key bookingid, the same extra details() sets.
        assertEquals(id, intent.getStringExtra("bookingid"))
    }

    /** A cancelled ride, a finished one and an upcoming one, then the Past tab. */
    private fun pastList(): Pair<RecyclerView, List<String>> {
        val cancelled = book()
        val completed = book()
        call("booking/$cancelled/cancel?userAuthToken=$token", JSONObject().put("cancel_reason", "Changed my mind"))
        // Moving the clock 3 * 3600 = 10800 carries the second booking past its end, so it becomes
        // a completed ride.
        server.advanceClock(3 * 3600)
        // Booked after the clock jump, so this ride is still upcoming when the Past tab opens.
        val upcoming = book()
        // The ids are returned in booking order: cancelled, completed, upcoming.
        return ridesList(1, R.id.pastBookingRecycler) to listOf(cancelled, completed, upcoming)
    }

    @Test
    fun job35PastRidesListed() {
        val (list, ids) = pastList()
        val shown = (list.adapter as PastBookingListAdapter).pastBookingList.map { it.booking_id }
        // Only the last two entries are compared, and they must be the cancelled ride and then the
        // completed one, in booking order. Earlier entries are not checked.
        assertEquals(ids.take(2), shown.takeLast(2))
        val row = topRow(list)
        assertEquals("Connaught Place, New Delhi", row.findViewById<TextView>(R.id.txtAddress).text.toString())
        // Past rows keep their status chip visible.
        assertTrue(row.findViewById<View>(R.id.btnBookingStatus).isShown)
    }

    @Test
    fun job41PastRideOpened() {
        val (list, ids) = pastList()
        // The newest row is the last adapter entry, which is the completed ride (ids[1]).
        topRow(list).performClick()
        val intent = TestSupport.nextStarted()!!
        // A past ride opens BookingDetailsActivity2 rather than the upcoming-ride details screen.
        assertEquals(BookingDetailsActivity2::class.java.name, intent.component!!.className)
        val past = TestSupport.launch(intent)
        TestSupport.waitFor("the past ride") { past.findViewById<TextView>(R.id.txtBookingIDValue).text.toString() == ids[1] }
        assertEquals("Trip Completed", past.findViewById<TextView>(R.id.txtStatus).text.toString())
        assertEquals("Cabline ride with Asha", past.findViewById<TextView>(R.id.txtDriverName).text.toString())
        assertTrue(past.findViewById<View>(R.id.viewInvoiceLayout).isShown)
        // Zero means FLAG_NOT_TOUCHABLE has been cleared and the loaded screen accepts touches.
        assertEquals(0, past.window.attributes.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    @Test
    fun job36UpcomingBookingDetails() {
        val id = book()
        val activity = details(id)
        // The status is written in capitals here, while the list row of job34 shows Confirmed.
        assertEquals("CONFIRMED", activity.findViewById<TextView>(R.id.txtStatus).text.toString())
        assertEquals("CityCab ride with Asha", activity.findViewById<TextView>(R.id.txtDriverName).text.toString())
        assertEquals("Connaught Place, New Delhi", activity.findViewById<TextView>(R.id.txtPickupLocation).text.toString())
        assertEquals("IGI Airport, New Delhi", activity.findViewById<TextView>(R.id.txtDropLocation).text.toString())
        assertTrue(activity.findViewById<TextView>(R.id.txtPrice).text.startsWith("₹ "))
        // An upcoming ride can still be cancelled, but its tracking row stays hidden at this point
        // of the timeline.
        assertTrue(activity.findViewById<View>(R.id.cancelRideLayout).isEnabled)
        assertFalse(activity.findViewById<View>(R.id.driverTrackingLayout).isShown)
    }

    @Test
    fun job37CancelWithAReason() {
        val activity = details(book())
        activity.findViewById<View>(R.id.cancelRideLayout).performClick()
        val dialog = ShadowAlertDialog.getLatestDialog()
        // The first reason starts out checked. Tapping reason2 moves the choice, and the body
        // check below shows that reason2's text is what gets sent.
        assertTrue(dialog.findViewById<CheckedTextView>(R.id.reason1).isChecked)
        dialog.findViewById<View>(R.id.reason2).performClick()
        dialog.findViewById<View>(R.id.cancel_ride).performClick()
        // Confirming closes the dialog at once, before the cancellation's reply arrives.
        assertFalse(dialog.isShowing)
        TestSupport.waitFor("the cancellation") { activity.findViewById<TextView>(R.id.txtStatus).text.toString() == "Cancelled" }
        // The latest cancel request must carry only the reason picked in the dialog.
        assertEquals("{\"cancel_reason\":\"Booked another cab\"}", server.last("/cancel").body())
        // After cancelling, the cancel row is disabled, so the ride cannot be cancelled twice from
        // this screen.
        assertFalse(activity.findViewById<View>(R.id.cancelRideLayout).isEnabled)
    }

    @Test
    fun job38AddASpecialRequirement() {
        val id = book()
        val activity = details(id)
        activity.findViewById<View>(R.id.addSpecialRequirement).performClick()
        val dialog = ShadowAlertDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.remark).setText("Child seat please")
        dialog.findViewById<View>(R.id.done).performClick()
        // The dialog closes as soon as Done is tapped. The success toast comes only after the
        // reply.
        assertFalse(dialog.isShowing)
        TestSupport.waitFor("the reply") { ShadowToast.getTextOfLatestToast() == "Your requirements have been added successfully" }
        val sent = server.last("/update_special_request")
        // The request goes to the booking's own path, which names the id that book() returned.
        assertEquals("/crd-booking-live/booking/$id/update_special_request", sent.path())
        // The body must be exactly this JSON string. escort_required is false because only the
        // remark was filled in.
        assertEquals(JSONObject().put("escort_required", false).put("special_request", "Child seat please").toString(), sent.body())
    }

    @Test
    fun job39TrackTheDriver() {
        val id = book()
        // 3600 - 1200 + 30 = 2430. This puts the clock 30 past the mark that lies 1200 before the
        // timeline's start at 3600.
        server.advanceClock(3600 - 1200 + 30)   // the driver is arriving
        val detailsScreen = details(id)
        assertEquals("Track Driver", detailsScreen.findViewById<TextView>(R.id.txtTrackRide).text.toString())
        val tracking = track(detailsScreen)
        // The driver's name is only checked to be non-empty, not for its value.
        assertTrue(tracking.findViewById<TextView>(R.id.txt_driver_name).text.isNotEmpty())
        val map = map(tracking)
        // Each pass idles 100 so polling can run, until exactly two markers exist: the cab and the
        // pickup ETA.
        TestSupport.waitFor("the cab and ETA markers") { TestSupport.idle(100); map.markers.size == 2 }
        assertEquals("/crd-booking-live/booking/$id/track_driver", server.last("/track_driver").path())
        val regNo = tracking.findViewById<TextView>(R.id.txt_car_number).text.toString()
        // The location request is made under the car number the screen shows, so that number links
        // the two requests.
        assertNotNull(server.last("/locationdata/crd/$regNo"))
        // The ETA marker sits on the pickup point 28.6139, 77.2090 that book() sent. The other
        // marker is taken to be the cab.
        val eta = map.markers.first { it.position.latitude == 28.6139 }
        assertEquals(77.209, eta.position.longitude, 1e-9)
        val cab = map.markers.first { it !== eta }
        val start = cab.position
        // Moving the clock 120 lets the stub report a new cab position. Each pass idles 500 so the
        // next poll can move the marker.
        server.advanceClock(120)
        TestSupport.waitFor("the cab to move") { TestSupport.idle(500); cab.position != start }
        assertNotEquals(start, cab.position)
        // SOS stays hidden while the driver is only arriving. job40 shows it once the trip is in
        // progress.
        assertFalse(tracking.findViewById<View>(R.id.txt_sos).isShown)
    }

    @Test
    fun job40SendAnSos() {
        val id = book()
        // 3600 + 60 = 3660, one minute past the timeline's start at 3600.
        server.advanceClock(3600 + 60)   // the trip is in progress
        val tracking = track(details(id))
        val sos = tracking.findViewById<View>(R.id.txt_sos)
        assertTrue(sos.isShown)
        sos.performClick()
        // The alert appears only after the click has been handled, so the test waits for it
        // instead of reading it at once.
        TestSupport.waitFor("the alert") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Emergency Alert!", dialog.findViewById<TextView>(R.id.txt_title).text.toString())
        assertEquals("/crd-booking-live/booking/$id/send_sos", server.last("/send_sos").path())
        // Only the presence of the user_current_lat key is checked, not its value.
        assertTrue(server.last("/send_sos").body().contains("user_current_lat"))
        dialog.dismiss()
        // Each pass idles 1000 until a later poll fills txt_sos_msg with the raised SOS.
        TestSupport.waitFor("the next poll") { TestSupport.idle(1000); tracking.findViewById<TextView>(R.id.txt_sos_msg).text.startsWith("SOS raised") }
        assertTrue(tracking.findViewById<View>(R.id.txt_sos_msg).isShown)
    }

    @Test
    fun checksEmptyRequirementAndTrackingRefused() {
        val id = book()
        var activity = details(id)
        // Counts update_special_request calls so the empty submit can be shown to have sent
        // nothing.
        val before = server.requests().count { it.path().endsWith("/update_special_request") }
        activity.findViewById<View>(R.id.addSpecialRequirement).performClick()
        // Done with an empty remark must show a toast, keep the dialog open and send no request.
        ShadowAlertDialog.getLatestDialog().findViewById<View>(R.id.done).performClick()
        assertEquals("Please enter your requirement", ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing)
        assertEquals(before, server.requests().count { it.path().endsWith("/update_special_request") })

        server.advanceClock(3600 - 1200 + 30)
        // The details screen is opened again after moving the clock, so it loads in the arriving
        // state with its tracking row.
        activity = details(id)
        server.advanceClock(3 * 3600)   // the trip has ended by the time the rider taps Track
        // The tap happens on the screen loaded before the clock jump. TrackingActivity therefore
        // starts for a trip that has ended, and it must refuse with a toast and finish.
        val tracking = track(activity)
        TestSupport.waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "You Cannot Track Trip in Current Status." }
        assertTrue(tracking.isFinishing)
    }
}
