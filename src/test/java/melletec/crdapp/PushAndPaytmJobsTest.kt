/*
 * Drives the app's push-message service and its Paytm wallet linking under Robolectric, against
 * the stub server. push() hands a data message to the listener service, checks the notification it
 * posts, and returns the intent that tapping it would start. The push job uses that intent to
 * check promo, web-page and plain messages, and also checks token refresh. The wallet job starts
 * from the payment screen's add button and goes through PayTMLogin's single button twice: the
 * first click sends an OTP, the second submits the code the stub recorded. It then checks that a
 * new payment screen lists the wallet. setUp resets singletons, starts the stub and signs in
 * before each test.
 */
package melletec.crdapp

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import crdstub.StubServer
import melletec.crdapp.pushnotification.MelletecGCMListenerService
import melletec.crdapp.storage.SharedPreference
import melletec.crdapp.ui.activity.PayTMLogin
import melletec.crdapp.ui.activity.PaymentActivity
import melletec.crdapp.ui.activity.PushNotificationWebViewActivity
import melletec.crdapp.ui.activity.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 42 (a push message becomes a notification that opens its page or the app) and job 43 (link a Paytm wallet). */
@RunWith(RobolectricTestRunner::class)
class PushAndPaytmJobsTest {
    /**
     * This is a getter, so it is evaluated on each use and follows whatever application
     * Robolectric provides at that moment.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The reset comes first, so the sign-in that follows is the only session state this test
        // sees.
        TestSupport.resetSingletons()
        StubServer.start()
        TestSupport.signIn()
    }

    /** Hands the service a data message as Firebase would and returns what the notification's tap starts. */
    private fun push(data: Map<String, String>): Intent {
        // setupService creates the service through its lifecycle, so onMessageReceived runs on a
        // service that has already been created.
        val service = Robolectric.setupService(MelletecGCMListenerService::class.java)
        // The message carries only a data map and no notification payload, so everything the
        // service shows must come from the keys passed in.
        service.onMessageReceived(RemoteMessage.Builder("crdapp@fcm.googleapis.com").setData(data).build())
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Every push is read back under the same id, 1256. A later push with that id replaces the
        // earlier notification, so the helper reads the one just posted.
        val notification = shadowOf(manager).getNotification(1256)
        assertEquals(data["message_title"], shadowOf(notification).contentTitle.toString())
        assertEquals(data["message_body"], shadowOf(notification).contentText.toString())
        // A channel must exist for the notification's channel id. Without it the notification
        // would not appear on Android 8 and later.
        assertNotNull(manager.getNotificationChannel(notification.channelId))
        // savedIntent is the intent wrapped inside the content PendingIntent, which is what a tap
        // on the notification would launch.
        return shadowOf(notification.contentIntent).savedIntent
    }

    @Test
    fun job42PushNotificationOpensItsPageOrTheApp() {
        // A promo whose image can't be loaded still shows its text.
        push(mapOf("message_title" to "Promo", "message_body" to "Use RIDE50", "launch_promo" to "true",
            "promo_url" to StubServer.start().url() + "/promo/missing.png"))
        // launch_webview together with webview_url must route the tap to
        // PushNotificationWebViewActivity, and that activity must load exactly that URL.
        val page = push(mapOf("message_title" to "Weekend offer", "message_body" to "20% off airport rides",
            "launch_webview" to "true", "webview_url" to "https://offers.example/weekend"))
        assertEquals(PushNotificationWebViewActivity::class.java.name, page.component!!.className)
        val web = TestSupport.launch(page)
        // The WebView is taken as the first child of the content frame. If the page used a
        // different root view, this cast would throw.
        val webView = web.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        assertEquals("https://offers.example/weekend", shadowOf(webView).lastLoadedUrl)

        // With neither launch flag set, the tap falls back to the splash screen.
        val plain = push(mapOf("message_title" to "Ride reminder", "message_body" to "Your cab arrives at 9:30"))
        assertEquals(SplashScreenActivity::class.java.name, plain.component!!.className)

        val service = Robolectric.setupService(MelletecGCMListenerService::class.java)
        // onNewToken must store the token in preferences and send a broadcast. last() checks only
        // the most recent broadcast's action.
        service.onNewToken("fcm-token-1")
        assertEquals("fcm-token-1", SharedPreference.getInstance(app).getPUSH_TOKEN())
        assertEquals("GCM_RECEIVED_ACTION", shadowOf(app).broadcastIntents.last().action)
    }

    @Test
    fun job43LinkAPaytmWalletFromThePaymentScreen() {
        // Signs in again with a specific number, which the wallet OTP below is sent to and read
        // back for.
        TestSupport.signIn("9700066602")
        val payment = paymentScreen()
        // Before linking, no row in the payment list is labelled Paytm Wallet, while the add
        // button is visible.
        assertFalse(labels(payment).contains("Paytm Wallet"))
        val addPaytm = payment.findViewById<View>(R.id.add_paytm)
        assertTrue(addPaytm.isShown)
        addPaytm.performClick()
        val link = TestSupport.launch(TestSupport.nextStarted()!!)
        assertTrue(link is PayTMLogin)
        link.findViewById<EditText>(R.id.phone_number).setText("9700066602")
        val button = link.findViewById<Button>(R.id.login)
        button.performClick()
        // The same button serves both steps. Its text switching to the verify string shows that
        // the OTP request has returned.
        TestSupport.waitFor("the OTP screen") { button.text.toString() == link.getString(R.string.verify) }
        assertEquals("WALLET_PAYTM", StubServer.start().last("/auth/verify")!!.query()["otpType"])
        // The label is compared exactly as the app writes it, spelling included.
        assertEquals("OPT sent to 9700066602", link.findViewById<TextView>(R.id.mobile_label).text.toString())
        // The progress dialog must be closed once the OTP request has returned.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // The OTP goes into the same phone field. It is read from the stub's record for that
        // number.
        link.findViewById<EditText>(R.id.phone_number).setText(StubServer.start().lastOtp("9700066602"))
        button.performClick()
        TestSupport.waitFor("the wallet link") { link.isFinishing }
        // Linking must end with the screen finishing and setting RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(link).resultCode)
        val verify = StubServer.start().last("/auth/verify-otp")!!.query()
        assertEquals("WALLET_PAYTM", verify["otpType"])
        // The verify request must carry the stored auth token, which ties the wallet to the
        // signed-in user.
        assertEquals(SharedPreference.getInstance(app).authToken, verify["userAuthToken"])
        // A freshly opened payment screen now includes the wallet row.
        assertTrue(labels(paymentScreen()).contains("Paytm Wallet"))
    }

    /** The payment screen of a new one-way ride, as the car screen opens it. */
    private fun paymentScreen() = Ride.paymentScreen(Ride.open(Ride.plan(Ride.CP, Ride.INDIA_GATE))).second

    /**
     * Reads the place_first_name text of each row in the payment list, so the tests can look for
     * the wallet label.
     */
    private fun labels(pay: PaymentActivity) = Ride.texts(pay.findViewById(R.id.payment_list), R.id.place_first_name)
}
