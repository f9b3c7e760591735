package melletec.crdapp

import android.app.Activity
import android.content.Intent
import android.os.Looper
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
