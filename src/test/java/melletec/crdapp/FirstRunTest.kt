/*
 * Robolectric tests of the launcher path: the splash screen, then either the intro pager with its
 * location-permission gate or a direct jump to Login. The first test taps Get Started once without
 * fine location (toast, permission request, nothing started, launcher flag still false) and again
 * after granting it (flag set, Landing finishes, Login starts). The second test sets the launcher
 * flag beforehand and checks that the splash goes straight to Login. Both rely on resetSingletons
 * to start each test with the flag unset.
 */
package melletec.crdapp

import android.Manifest
import android.widget.Button
import androidx.viewpager.widget.ViewPager
import melletec.crdapp.session.SessionManager
import melletec.crdapp.ui.activity.LandingActivity
import melletec.crdapp.ui.activity.LoginActivity
import melletec.crdapp.ui.activity.SplashScreenActivity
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
import org.robolectric.shadows.ShadowToast

/** Job 1: the first run from the launcher, through the intro pager and the location gate, to Login. */
@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    @Before
    fun setUp() = TestSupport.resetSingletons()

    @Test
    fun firstRunShowsLandingThenLoginOnceLocationIsGranted() {
        // Starts the app the way the launcher would; the first screen must be the splash.
        val splash = TestSupport.launchApp()
        assertTrue(splash is SplashScreenActivity)
        // Advances 3100 ms of looper time, enough for the splash to start its next screen.
        TestSupport.idle(3100)
        val landing = TestSupport.launch(TestSupport.nextStarted()!!)
        assertTrue(landing is LandingActivity)
        assertTrue(splash.isFinishing)
        assertEquals(3, landing.findViewById<ViewPager>(R.id.viewpager).adapter!!.count)

        val getStarted = landing.findViewById<Button>(R.id.btnGetStarted)
        getStarted.performClick()
        assertEquals("Permission not granted", ShadowToast.getTextOfLatestToast())
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(landing).lastRequestedPermission.requestedPermissions[0])
        assertNull(TestSupport.nextStarted())
        // The launcher flag is set only once permission is held, so a denied tap must leave it
        // false.
        assertFalse(SessionManager.getInstance(landing).appLauncherStatus)

        // Granting on the application shadow makes the next permission check pass without a
        // dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        getStarted.performClick()
        assertTrue(SessionManager.getInstance(landing).appLauncherStatus)
        assertTrue(landing.isFinishing)
        val login = TestSupport.launch(TestSupport.nextStarted()!!)
        assertTrue(login is LoginActivity)
        assertTrue(login.findViewById<android.view.View>(R.id.etMobileNumber).isShown)
    }

    @Test
    fun splashGoesStraightToLoginOnceTheLauncherFlagIsSet() {
        // Written through the same SessionManager the splash reads, before the app is launched.
        SessionManager.getInstance(RuntimeEnvironment.getApplication()).setAppLauncherStatus(true)
        TestSupport.launchApp()
        TestSupport.idle(3100)
        assertEquals(LoginActivity::class.java.name, TestSupport.nextStarted()!!.component!!.className)
    }
}
