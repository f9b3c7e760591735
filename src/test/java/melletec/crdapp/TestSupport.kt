package melletec.crdapp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.otpview.OTPTextView
import crdstub.StubServer
import melletec.crdapp.ui.activity.CorporateLogin
import melletec.crdapp.ui.activity.LoginActivity
import melletec.crdapp.session.SessionManager
import melletec.crdapp.storage.SharedPreference
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Helpers shared by the job tests: the app's singletons outlive a test inside one sandbox. */
object TestSupport {
    fun resetSingletons() {
        for (c in listOf(SessionManager::class.java, SharedPreference::class.java)) {
            c.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        }
    }

    fun idle(millis: Long = 0) {
        if (millis > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        else shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper until [done] holds; server replies arrive on other threads meanwhile. */
    fun waitFor(what: String, timeoutMillis: Long = 10000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Waits for the app to start its next screen and returns the intent it sent. */
    fun waitForStarted(): Intent {
        var intent: Intent? = null
        waitFor("the next screen") { intent = nextStarted(); intent != null }
        return intent!!
    }

    /** Signs a seeded retail user in through LoginActivity and VerifyOTPActivity; returns the Dashboard intent. */
    fun signIn(phone: String = "9876543210"): Intent {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.etMobileNumber).setText(phone)
        login.findViewById<View>(R.id.btnSendOTP).performClick()
        val verify = launch(waitForStarted())
        verify.findViewById<OTPTextView>(R.id.otp_view).otp = StubServer.start().lastOtp(phone)
        verify.findViewById<View>(R.id.btnVerifyOTP).performClick()
        return waitForStarted()
    }

    /** Signs a seeded corporate user in with e-mail and password through CorporateLogin; returns the Dashboard intent. */
    fun signInCorporate(email: String = "priya.sharma@acmecorp.example", password: String = "Acme@1234"): Intent {
        val login = Robolectric.buildActivity(CorporateLogin::class.java).setup().get()
        login.findViewById<CheckBox>(R.id.showPasswordFieldCheckbox).isChecked = true
        login.findViewById<EditText>(R.id.etUserId).setText(email)
        login.findViewById<EditText>(R.id.etUserPassword).setText(password)
        login.findViewById<View>(R.id.btnSendOTP).performClick()
        return waitForStarted()
    }

    /** The next screen the app asked to start, as the intent it sent; permission prompts are skipped. */
    fun nextStarted(): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent = app.nextStartedActivity
        while (intent?.action == "android.content.pm.action.REQUEST_PERMISSIONS") intent = app.nextStartedActivity
        return intent
    }

    /** Starts the activity that [intent] names, as the system would, and returns it once resumed. */
    fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

    /** The manifest's launcher activity, started as the system does from the home screen. */
    fun launchApp(): Activity {
        val app = RuntimeEnvironment.getApplication()
        return launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }
}
