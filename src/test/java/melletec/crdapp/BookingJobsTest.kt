/*
 * Drives the booking screens from SelectCarActivity onward under Robolectric against StubServer,
 * checking both what each screen shows and which requests it sent. Ride holds the shared steps.
 * plan builds the launch intent, open starts the car screen and waits for its first estimate, and
 * forResult, deliver, reestimate and book replay the activity-result and click round trips by
 * hand. Each test starts from setUp: singletons reset, the stub running and a retail user signed
 * in. It then reads request bodies and queries back from the stub through body, count and last.
 */
package melletec.crdapp

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.zennovel.trail.RouteOverlayView
import crdstub.StubServer
import melletec.crdapp.storage.SharedPreference
import melletec.crdapp.ui.activity.BookingConfirmActivity
import melletec.crdapp.ui.activity.BookingDetailsActivity
import melletec.crdapp.ui.activity.PaymentActivity
import melletec.crdapp.ui.activity.PaymentGatewayActivity
import melletec.crdapp.ui.activity.SelectCarActivity
import melletec.crdapp.utils.CommonUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** Shared steps of the booking jobs (21-33): the screens from SelectCarActivity on, against the stub server. */
internal object Ride {
    /**
     * This is a getter, not a stored value: each read calls StubServer.start() and uses the server
     * it returns, so no helper keeps a server from an earlier test.
     */
    val stub: StubServer get() = StubServer.start()
    /**
     * It is read on each use, so it follows the application Robolectric sets up for the current
     * test.
     */
    val app get() = RuntimeEnvironment.getApplication()
    /**
     * Every planned intent sends this as pickupDuration, as day-month-year with a 24-hour time.
     */
    const val WHEN = "20-01-2031, 10:00"

    /** The intent PlanYourRidesActivity sends: in-city one-way when [drop] is given, else an hourly rental. */
    fun plan(pick: String, drop: String?, duration: String? = null, category: String = "POINT_TO_POINT"): Intent {
        // pick must be "lat,lng". Destructuring takes the first two pieces of the split and throws
        // if there is no comma; for CP, pLat is "28.6315" and pLng "77.2167", both kept as
        // strings. airportTerminal, date and time are put as typed nulls so the keys exist without
        // values.
        val (pLat, pLng) = pick.split(","); val i = Intent(app, SelectCarActivity::class.java)
            .putExtra("pickupAddress", "Pickup point").putExtra("airportTerminal", null as String?).putExtra("pickupDuration", WHEN)
            .putExtra("date", null as String?).putExtra("time", null as String?).putExtra("selectedServiceCategory", category)
            .putExtra("dropAddress", "Drop point").putExtra("pickLocationLat", pLat).putExtra("pickLocationLon", pLng)
        // A null drop means an hourly rental: hourlyPickupStatus is true, duration_string carries
        // the package and no drop coordinates are added.
        if (drop == null) return i.putExtra("hourlyPickupStatus", true).putExtra("duration_string", duration)
        val (dLat, dLng) = drop.split(",")
        // With a drop, its lat and lng are added as strings and hourlyPickupStatus is false.
        return i.putExtra("dropLocationLat", dLat).putExtra("dropLocationLon", dLng).putExtra("hourlyPickupStatus", false)
    }
    /**
     * These are coordinates in the "lat,lng" form that plan splits.
     */
    const val CP = "28.6315,77.2167"; const val INDIA_GATE = "28.6129,77.2295"; const val GURUGRAM = "28.4950,77.0890"
    const val BANDRA = "19.0596,72.8295"; const val BKC = "19.0660,72.8680"

    /** Opens the car screen as the signed-in user and waits for the estimate rows and the payment line. */
    fun open(intent: Intent): SelectCarActivity {
        // Location permissions are granted before launch, so the screen starts already holding
        // them.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The estimate count is taken before launch, so the wait below needs a new estimate
        // request from this screen, not one left over from an earlier step.
        val estimates = count("/booking/prebooking_estimates")
        val a = TestSupport.launch(intent) as SelectCarActivity
        // The screen counts as ready only when all three hold: a further estimate request reached
        // the stub, the car list has rows, and the payment line holds label and value on two
        // lines, as in "PAYMENT METHOD\nCash".
        TestSupport.waitFor("the car list") { count("/booking/prebooking_estimates") > estimates && rows(a) > 0 && cash(a).contains("\n") }
        return a
    }

    /**
     * This re-reads the stub's request log on every call, so counts taken before and after an
     * action show how many calls that action made.
     */
    fun count(path: String) = stub.requests().count { it.path().endsWith(path) }
    fun cars(a: Activity) = a.findViewById<RecyclerView>(R.id.carListRecycler)
    /**
     * Gives zero while the list has no adapter yet.
     */
    fun rows(a: Activity) = cars(a).adapter?.itemCount ?: 0
    fun cash(a: Activity) = a.findViewById<TextView>(R.id.txtCash).text.toString()
    fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /** Row [i] of a list once it is scrolled to and laid out. */
    fun row(rv: RecyclerView, i: Int): View {
        var v: View? = null
        rv.scrollToPosition(i)
        // A holder exists only once the list has laid that row out, so the lookup is retried after
        // the scroll until it returns one.
        TestSupport.waitFor("row $i") { v = rv.findViewHolderForAdapterPosition(i)?.itemView; v != null }
        return v!!
    }

    /**
     * Returns the latest dialog shown in the test, whichever screen opened it; callers read it
     * right after the click that opens one.
     */
    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /** Waits for a new estimate after [action] (a tab, a payment or personal-use choice reloads it). */
    fun reestimate(a: Activity, action: () -> Unit) {
        // A new estimate shows up as a new adapter on the car list, so the old one is kept for an
        // identity check.
        val old = cars(a).adapter
        action()
        // !== compares identity, so a replaced adapter counts as new even if its rows are equal.
        TestSupport.waitFor("a new estimate") { cars(a).adapter !== old && rows(a) > 0 }
        // Waiting for row 0 makes sure the new list is laid out before the caller reads its rows.
        row(cars(a), 0)
    }

    /** Starts a screen for a result from [from] by [action]; returns what it sent. */
    fun forResult(from: Activity, action: () -> Unit): Intent {
        // Both queues of started activities are drained first, so the intent taken below is the
        // one this action starts. The loop bodies are empty because each call removes one entry.
        while (TestSupport.nextStarted() != null || shadowOf(from).nextStartedActivityForResult != null) { }
        action()
        var r: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // This polls the parent's for-result queue until the action's screen appears.
        TestSupport.waitFor("a screen for a result") { r = shadowOf(from).nextStartedActivityForResult; r != null }
        // Any plain starts the action made are dropped, so they cannot show up in a later
        // nextStarted.
        while (TestSupport.nextStarted() != null) { }
        return r!!.intent
    }

    /** Hands [child]'s result back to [parent], as the system does when it finishes. */
    fun deliver(parent: Activity, sent: Intent, child: Activity) {
        // Idles 300 ms so the child's finish and result are set before they are read.
        TestSupport.idle(300)
        // The child must have finished itself; only a closed screen hands back a result.
        assertTrue(child.isFinishing)
        // Passes the child's result code and data to the parent as onActivityResult for the intent
        // it was started with.
        shadowOf(parent).receiveResult(sent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
    }

    /** PaymentActivity as the car screen's payment line opens it, with the intent it was sent. */
    fun paymentScreen(a: SelectCarActivity): Pair<Intent, PaymentActivity> {
        // The payment line txtCash opens PaymentActivity for a result.
        val sent = forResult(a) { a.findViewById<View>(R.id.txtCash).performClick() }
        // The sent intent is launched as its own activity, so the test can drive it while the car
        // screen waits.
        return sent to TestSupport.launch(sent) as PaymentActivity
    }

    /** The text of view [id] in each row of a list. */
    fun texts(rv: RecyclerView, id: Int) = (0 until rv.adapter!!.itemCount).map { text(row(rv, it), id) }

    /** PaymentActivity from the payment line, with row [label] tapped; returns to the car screen. */
    fun choosePayment(a: SelectCarActivity, label: String) {
        val (sent, pay) = paymentScreen(a)
        val list = pay.findViewById<RecyclerView>(R.id.payment_list)
        // indexOf gives -1 when no row has label, and row is then asked for a position that never
        // appears.
        val i = texts(list, R.id.place_first_name).indexOf(label)
        // The tap chooses the method, deliver returns it to the car screen, and reestimate waits
        // for the estimate that reloads with the new method.
        reestimate(a) { row(list, i).performClick(); deliver(a, sent, pay) }
    }

    /** Books with "Book now"; returns the screen the app opens next. */
    fun book(a: SelectCarActivity): Intent {
        // Earlier starts are drained, so waitForStarted returns the screen that the booking opens.
        while (TestSupport.nextStarted() != null) { }
        a.findViewById<View>(R.id.bookNowFrameLayout).performClick()
        return TestSupport.waitForStarted()
    }

    /**
     * Returns the body of the latest request to path; throws if the stub has seen none.
     */
    fun body(path: String) = stub.last(path)!!.body()

    /** A GET to the stub as a web page would make it; returns the redirect target (or the page). */
    fun page(pathAndQuery: String): String {
        val c = URL(stub.url() + pathAndQuery).openConnection() as HttpURLConnection
        // Redirects are not followed, so a redirecting page returns its Location header, the URL
        // the app's WebView would be sent to; any other page returns its body.
        c.instanceFollowRedirects = false
        return c.getHeaderField("Location") ?: c.inputStream.bufferedReader().readText()
    }

    /**
     * The auth token stored at sign-in, used to build the URLs that carry userAuthToken.
     */
    fun token() = SharedPreference.getInstance(app).authToken

    /** Plays a page load through the screen's own WebViewClient, as the WebView does on a redirect. */
    fun webTo(a: Activity, url: String) {
        val web = a.findViewById<WebView>(R.id.web_view)
        // Calls onPageStarted on the client the screen installed, so whatever the screen does for
        // that URL runs without the page loading.
        shadowOf(web).webViewClient.onPageStarted(web, url, null)
        // Idling the main looper lets toasts and starts caused by the URL happen before the caller
        // checks them.
        TestSupport.idle()
    }

    fun map(a: FragmentActivity): GoogleMap {
        var m: GoogleMap? = null
        (a.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { m = it }
        // getMapAsync answers through a callback, so the map is captured into m and waited for.
        TestSupport.waitFor("the map") { m != null }
        return m!!
    }

    /** The pickup and drop pins and the arc between them. */
    fun assertPinsAndArc(a: FragmentActivity) {
        val m = map(a)
        val overlay = a.findViewById<RouteOverlayView>(R.id.mapOverlayView)
        // The two markers are pickup and drop, and the one route is the arc between them.
        TestSupport.waitFor("pins and route arc") { m.markers.size == 2 && overlay.routes.size == 1 }
        // The arc is drawn through three points.
        assertEquals(3, overlay.routes[0].latLngs.size)
    }
}

/** Jobs 21, 22, 25, 26, 31, 32, 33: choose a car, pay and book, as a retail rider. */
@RunWith(RobolectricTestRunner::class)
class BookingJobsTest {
    /**
     * Singletons are reset before the stub starts and the retail user signs in, so no state from
     * an earlier test reaches the sign-in.
     */
    @Before
    fun setUp() { TestSupport.resetSingletons(); StubServer.start(); TestSupport.signIn() }

    @Test
    fun job21_compareCarTypesAndFares() {
        val a = Ride.open(Ride.plan(Ride.CP, Ride.INDIA_GATE))
        // The first estimate asks for the default car type's cars, ids 11 and 12.
        assertTrue(Ride.body("/booking/prebooking_estimates").contains("\"car_ids\":[11,12]"))
        assertEquals("Swift Dzire or similar", Ride.text(Ride.row(Ride.cars(a), 0), R.id.txt_description))
        assertEquals("Toyota Etios or similar", Ride.text(Ride.row(Ride.cars(a), 1), R.id.txt_description))
        assertEquals("PAYMENT METHOD\nCash", Ride.cash(a))
        val types = a.findViewById<RecyclerView>(R.id.recycler_type)
        // Row 1 of the type strip is VAN; tapping it reloads the estimate for cars 21 and 22.
        assertEquals("VAN", Ride.text(Ride.row(types, 1), R.id.txt_))
        Ride.reestimate(a) { Ride.row(types, 1).performClick() }
        assertTrue(Ride.body("/booking/prebooking_estimates").contains("\"car_ids\":[21,22]"))
        val van = Ride.row(Ride.cars(a), 0)
        assertEquals("Toyota Innova Crysta", Ride.text(van, R.id.txt_description))
        // The row's fare is kept to compare with the fare-estimate dialog.
        val fare = Ride.text(van, R.id.txt_fair)

        // Tapping the fare opens the rate card dialog. Its estimate must equal the row's fare, and
        // its last breakup line is Sub Total.
        van.findViewById<View>(R.id.linear_fair).performClick()
        val d = Ride.dialog()
        assertEquals("FARE ESTIMATE", Ride.text(d.window!!.decorView, R.id.title_view))
        assertEquals(fare, Ride.text(d.window!!.decorView, R.id.estimated_amount_value))
        val lines = d.findViewById<LinearLayout>(R.id.rate_card_breakup_parent)
        assertEquals("Sub Total", Ride.text(lines.getChildAt(lines.childCount - 1), R.id.label_name))
        Ride.assertPinsAndArc(a)
    }

    @Test
    fun job22_choosePaymentMethod() {
        val a = Ride.open(Ride.plan(Ride.CP, Ride.INDIA_GATE))
        // The current method is sent as selected_payment "1" while the car screen shows Cash, with
        // the fare as amount.
        val sent = Ride.forResult(a) { a.findViewById<View>(R.id.txtCash).performClick() }
        assertEquals(PaymentActivity::class.java.name, sent.component!!.className)
        assertEquals("1", sent.getStringExtra("selected_payment"))
        val pay = TestSupport.launch(sent) as PaymentActivity
        // The bill line shows the amount extra with a rupee sign in front.
        assertEquals("₹" + sent.getStringExtra("amount"), Ride.text(pay.window.decorView, R.id.mBillAmt))
        // The corporate row opens the personal-use popup even for this retail user; it is closed
        // again without a choice.
        pay.findViewById<View>(R.id.corporateLayout).performClick()
        assertTrue(Ride.dialog().findViewById<View>(R.id.txtPersonalUseTitle).isShown)
        Ride.dialog().findViewById<View>(R.id.ivCrossIcon).performClick()

        val list = pay.findViewById<RecyclerView>(R.id.payment_list)
        assertEquals("Pay Online", Ride.text(Ride.row(list, 1), R.id.place_first_name))
        // Choosing row 1 and handing the result back reloads the estimate; the result carries
        // index 1, and the car screen then shows Pay Online.
        Ride.reestimate(a) { Ride.row(list, 1).performClick(); Ride.deliver(a, sent, pay) }
        assertEquals(1, shadowOf(pay).resultIntent.getIntExtra("selected_payment_index", -1))
        assertEquals("PAYMENT METHOD\nPay Online", Ride.cash(a))
    }

    @Test
    fun job25_couponGoesWithTheBooking() {
        val a = Ride.open(Ride.plan(Ride.CP, Ride.INDIA_GATE))
        // A coupon takes two dialogs: the apply-coupon link opens a chooser, and its coupon button
        // opens the entry dialog, which closes once a code is saved.
        a.findViewById<View>(R.id.txtApplyCoupon).performClick()
        Ride.dialog().findViewById<View>(R.id.btnApplyCoupon).performClick()
        val coupon = Ride.dialog()
        coupon.findViewById<EditText>(R.id.etApplyCoupon).setText("RIDE50")
        coupon.findViewById<View>(R.id.btnSaveCoupon).performClick()
        assertFalse(coupon.isShowing)

        val next = Ride.book(a)
        assertEquals(BookingConfirmActivity::class.java.name, next.component!!.className)
        // The coupon goes into the create request body as promo, alongside the drop location.
        val create = Ride.body("/booking/create")
        assertTrue(create.contains("\"promo\":\"RIDE50\""))
        assertTrue(create.contains("\"drop_location\":"))
    }

    @Test
    fun job26_gstNumberIsVerifiedAndSentWithTheBooking() {
        val a = Ride.open(Ride.plan(Ride.CP, Ride.INDIA_GATE))
        a.findViewById<View>(R.id.txtApplyCoupon).performClick()
        // The same chooser as for the coupon; its GST button opens the GST entry dialog.
        Ride.dialog().findViewById<View>(R.id.btnGST).performClick()
        val gst = Ride.dialog()
        gst.findViewById<EditText>(R.id.etApplyGst).setText("27AAPFU0939F1ZV")
        gst.findViewById<View>(R.id.btn_save_gst).performClick()
        // Saving first checks the number with the server, and the dialog closes only after that
        // check, so the wait is on the dialog.
        TestSupport.waitFor("the GST check") { !gst.isShowing }
        assertEquals("GSTIN 27AAPFU0939F1ZV verified", ShadowToast.getTextOfLatestToast())
        assertTrue(Ride.body("/service.asmx/GSTinVerification").contains("27AAPFU0939F1ZV"))
        // The verified number is stored in SharedPreference and from there reaches the create
        // request as insertGstNumber.
        assertEquals("27AAPFU0939F1ZV", SharedPreference.getInstance(a).gstNumber)

        Ride.book(a)
        assertTrue(Ride.body("/booking/create").contains("\"insertGstNumber\":\"27AAPFU0939F1ZV\""))
    }

    @Test
    fun job31_confirmTheBookingWithTheChosenCar() {
        val a = Ride.open(Ride.plan(Ride.CP, Ride.INDIA_GATE))
        // Row 1 is the second car, model 12, so the create request must name it rather than the
        // default.
        Ride.row(Ride.cars(a), 1).performClick()
        val next = Ride.book(a)
        val create = Ride.stub.last("/booking/create")!!
        // A retail rider books with isCorp=false in the query.
        assertEquals("false", create.query()["isCorp"])
        assertTrue(create.body().contains("\"vehicle_model_id\":12"))
        assertTrue(create.body().contains("\"payment_mode_id\":\"1\""))
        // The drop location is sent as "lat, lng" with a space after the comma, unlike the
        // "lat,lng" form that plan takes.
        assertTrue(create.body().contains("\"drop_location\":\"28.6129, 77.2295\""))
        assertEquals(BookingConfirmActivity::class.java.name, next.component!!.className)
        // The booking id returned by the server starts with CRD and travels to
        // BookingConfirmActivity as bookingid.
        assertTrue(next.getStringExtra("bookingid")!!.startsWith("CRD"))
        assertEquals("Cash", next.getStringExtra("cash_payment"))
        // The car screen finishes itself once the booking is made.
        assertTrue(a.isFinishing)
    }

    @Test
    fun job32_payOnlineThroughThePaymentPage() {
        val a = Ride.open(Ride.plan(Ride.CP, Ride.INDIA_GATE))
        // With Pay Online chosen, Book now opens PaymentGatewayActivity instead of the
        // confirmation.
        Ride.choosePayment(a, "Pay Online")
        val sent = Ride.book(a)
        assertEquals(PaymentGatewayActivity::class.java.name, sent.component!!.className)
        val id = sent.getStringExtra("bookingid")!!
        val url = sent.getStringExtra("PaymentURL")!!
        // The payment URL points at the stub's proceed_payment page for this booking, with the
        // user's token.
        assertTrue(url.startsWith(Ride.stub.url() + "/crd-booking-live/booking/$id/proceed_payment?userAuthToken="))
        // This is the form's submit URL; the action value appended to it selects fail or pay.
        val submit = "/crd-booking-live/booking/$id/proceed_payment/submit?userAuthToken=${Ride.token()}&action="

        // The same intent is launched twice: once to play a failed payment, once a paid one.
        val failed = TestSupport.launch(sent)
        assertEquals(url, shadowOf(failed.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        // The failure redirect is fed to the screen, which toasts and opens a screen carrying the
        // same booking id.
        Ride.webTo(failed, Ride.page(submit + "fail"))
        assertEquals("Payment failed", ShadowToast.getTextOfLatestToast())
        assertEquals(id, TestSupport.nextStarted()!!.getStringExtra("bookingid"))

        val paid = TestSupport.launch(sent)
        // A paid submit redirects to the success_url the app sent, and that URL leads the screen
        // to BookingConfirmActivity.
        val success = Ride.page(submit + "pay")
        assertEquals(sent.getStringExtra("success_url"), success)
        Ride.webTo(paid, success)
        assertEquals("Payment successful", ShadowToast.getTextOfLatestToast())
        val confirm = TestSupport.nextStarted()!!
        assertEquals(BookingConfirmActivity::class.java.name, confirm.component!!.className)
        assertEquals(id, confirm.getStringExtra("bookingid"))
        // The booking is read back from the stub to check it is now CONFIRMED.
        assertTrue(Ride.page("/crd-booking-live/booking/$id?userAuthToken=${Ride.token()}").contains("\"booking_status\":\"CONFIRMED\""))
    }

    @Test
    fun job33_seeTheConfirmationAndOpenTheBookingDetails() {
        // The confirmation shows the booking id and the trip on the map, and the details link
        // passes the same id to BookingDetailsActivity.
        val sent = Ride.book(Ride.open(Ride.plan(Ride.CP, Ride.INDIA_GATE)))
        val confirm = TestSupport.launch(sent) as BookingConfirmActivity
        assertEquals(sent.getStringExtra("bookingid"), Ride.text(confirm.window.decorView, R.id.txtBookingIdValue))
        Ride.assertPinsAndArc(confirm)
        confirm.findViewById<View>(R.id.openBookingDetailsLayout).performClick()
        val details = TestSupport.nextStarted()!!
        assertEquals(BookingDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(sent.getStringExtra("bookingid"), details.getStringExtra("bookingid"))
    }

    @Test
    fun checksOnCouponGstAndAFailedEstimate() {
        // An empty coupon only toasts; the entry dialog stays open.
        val a = Ride.open(Ride.plan(Ride.CP, Ride.INDIA_GATE))
        a.findViewById<View>(R.id.txtApplyCoupon).performClick()
        Ride.dialog().findViewById<View>(R.id.btnApplyCoupon).performClick()
        val coupon = Ride.dialog()
        coupon.findViewById<View>(R.id.btnSaveCoupon).performClick()
        assertEquals("Coupon field cannot be empty", ShadowToast.getTextOfLatestToast())
        assertTrue(coupon.isShowing)

        a.findViewById<View>(R.id.txtApplyCoupon).performClick()
        Ride.dialog().findViewById<View>(R.id.btnGST).performClick()
        val gst = Ride.dialog()
        val field = gst.findViewById<EditText>(R.id.etApplyGst)
        gst.findViewById<View>(R.id.btn_save_gst).performClick()
        assertEquals("GST no cannot be empty", ShadowToast.getTextOfLatestToast())
        // The count is taken before the 14-character number is tried, so the check below shows
        // that number never reached the server.
        val checks = Ride.count("/service.asmx/GSTinVerification")
        field.setText("27AAPFU0939F1Z")
        gst.findViewById<View>(R.id.btn_save_gst).performClick()
        assertEquals("Please enter correct GST number", ShadowToast.getTextOfLatestToast())
        assertEquals(checks, Ride.count("/service.asmx/GSTinVerification"))
        // A full-length number does go to the server, which refuses its checksum, and the dialog
        // stays open.
        field.setText("27AAPFU0939F1ZX")
        gst.findViewById<View>(R.id.btn_save_gst).performClick()
        TestSupport.waitFor("the GST check") { ShadowToast.getTextOfLatestToast() == "Invalid GSTIN checksum" }
        assertTrue(gst.isShowing)

        // An estimate the server refuses: a popup with its message, then the details again without corporate mode.
        val details = Ride.count("/booking/prebooking_details")
        // This hourly-rental screen is built directly rather than through Ride.open, because its
        // estimate is refused and Ride.open would wait for car rows.
        val hourly = Robolectric.buildActivity(SelectCarActivity::class.java, Ride.plan(Ride.CP, null, "Hourly KM", "LOCAL_RENTAL")).setup()
        // The refused estimate comes again with each reload, so the looper is stepped one task at a time until the first popup.
        val looper = shadowOf(Looper.getMainLooper())
        // The loop has a ten-second limit, enforced by the assert inside it.
        val end = System.currentTimeMillis() + 10000
        // The loop runs until an error popup shows and prebooking_details has been called at least
        // twice more than before, so the request after the refusal has been sent too.
        while (ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.txtErrorMsg) == null || Ride.count("/booking/prebooking_details") < details + 2) {
            // When nothing is queued, the loop sleeps 10 ms and checks again rather than spinning.
            if (looper.isIdle) Thread.sleep(10) else looper.runOneTask()
            assertTrue(System.currentTimeMillis() < end)
        }
        val popup = Ride.dialog()
        // The screen is torn down at once so its reloads stop before the assertions.
        hourly.pause().stop().destroy()
        assertEquals("Please select a valid hourly package", Ride.text(popup.window!!.decorView, R.id.txtErrorMsg))
        // The last details request was sent without corporate mode.
        assertEquals("false", Ride.stub.last("/booking/prebooking_details")!!.query()["isCorp"])
    }

    @Test
    fun fareBreakupParsing() {
        // Judging by the asserts: sections split on |, a section's head from its lines on $, lines
        // on ::, and label from amount on =.
        val breakup = "Est. Amount\$3.1 km=127|Package\$Swift Dzire 3.1 Km=121::Extra Km @ 13 per Km=0::GST @ 5%=6::Sub Total=127"
        val sections = CommonUtil.getSectiList(breakup)
        assertEquals(2, sections.size)
        // The first section gives amount then distance: "Est. Amount$3.1 km=127" yields 127 and
        // "3.1 km".
        assertEquals(listOf("127", "3.1 km"), CommonUtil.getMainAmountPackageetails(sections[0]).toList())
        val lines = CommonUtil.getInvoiceDetails(sections[1])
        // '@' is removed from labels and the spaces around it stay, so "Extra Km @ 13 per Km"
        // becomes "Extra Km  13 per Km" with two spaces.
        assertEquals(listOf("Package", "Extra Km  13 per Km", "GST  5%", "Sub Total"), lines.map { it.label })
        // The first line keeps the text between $ and = as its packageDetails.
        assertEquals("Swift Dzire 3.1 Km", lines[0].packageDetails)
        assertEquals(listOf("121", "0", "6", "127"), lines.map { it.amount })
        // A section with no $ yields null for both amount and package.
        assertEquals(listOf(null, null), CommonUtil.getMainAmountPackageetails("A=1::B=2").toList())
    }
}
