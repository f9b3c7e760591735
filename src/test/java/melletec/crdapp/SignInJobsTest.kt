/*
 * Walks retail and corporate sign-in, sign-up, OTP resend and log-out through the app's real
 * activities under Robolectric, with the stub server recording each request and the OTP it issued.
 * Small Activity extensions type, click and read views by id. next() waits for the intent an
 * activity started, checks its target class and launches it, so each test follows the app's own
 * chain of screens. OTPs are never written into the tests: otp() and lastOtp() read the code the
 * stub sent for a number or email. The assertions then check the stub's last request of a path,
 * the toasts shown, and what SharedPreference and SessionManager hold afterwards.
 */
package melletec.crdapp

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.otpview.OTPTextView
import crdstub.StubServer
import melletec.crdapp.session.SessionManager
import melletec.crdapp.storage.SharedPreference
import melletec.crdapp.ui.activity.CorporateLogin
import melletec.crdapp.ui.activity.CorporateMobileVerifyOTPActivity
import melletec.crdapp.ui.activity.CorporateProfileActivity
import melletec.crdapp.ui.activity.CorporateSubsidiaryActivity
import melletec.crdapp.ui.activity.CorporateVerifyOTPActivity
import melletec.crdapp.ui.activity.CorporateVerifySubsidiaryActivity
import melletec.crdapp.ui.activity.DashboardActivity
import melletec.crdapp.ui.activity.LoginActivity
import melletec.crdapp.ui.activity.ProfileActivity
import melletec.crdapp.ui.activity.VerifyOTPActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 2 to 9: sign-in, sign-up and log-out through the app's own screens against the stub server. */
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {
    /**
     * These getters are read on each use, so they follow whatever instances exist after setUp's
     * reset.
     */
    private val stub get() = StubServer.start()
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = SharedPreference.getInstance(app)
    private val session get() = SessionManager.getInstance(app)

    @Before
    fun setUp() { TestSupport.resetSingletons(); StubServer.start() }

    /**
     * findViewById is typed to EditText, so passing the id of any other kind of view throws.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Fills the OTP view with the code the stub last issued for that number or email.
     */
    private fun Activity.otp(of: String) { findViewById<OTPTextView>(R.id.otp_view).otp = stub.lastOtp(of) }
    /**
     * Fails at once if the started screen is not the expected one, then launches it for the next
     * step.
     */
    private fun next(screen: Class<*>): Activity {
        val intent = TestSupport.waitForStarted()
        assertEquals(screen.name, intent.component!!.className)
        return TestSupport.launch(intent)
    }
    /**
     * Waits until the latest toast has exactly this text. An earlier toast with the same text no
     * longer counts once a newer one is shown.
     */
    private fun toast(text: String) = TestSupport.waitFor("toast $text") { ShadowToast.getTextOfLatestToast() == text }
    /** Sends the OTP for [userId]; a [firstTry] id is sent first and its OTP screen left with Back. */
    private fun corporateOtpLogin(userId: String, firstTry: String? = null): Activity {
        // setup() takes the activity through create, start and resume, so its views are ready to
        // use.
        val login = Robolectric.buildActivity(CorporateLogin::class.java).setup().get()
        assertEquals("Send OTP", login.text(R.id.btnSendOTP))
        // The first try reaches the email OTP screen and is backed out of, so the second request
        // below is sent from the same login screen.
        if (firstTry != null) {
            login.type(R.id.etUserId, firstTry)
            login.click(R.id.btnSendOTP)
            val first = next(CorporateVerifyOTPActivity::class.java)
            assertEquals("Verify OTP", first.text(R.id.txtTitle))
            first.onBackPressed()
        }
        login.type(R.id.etUserId, userId)
        login.click(R.id.btnSendOTP)
        // An id containing @ leads to the email OTP screen and any other id to the mobile OTP
        // screen; job5 and job6 cover one each.
        return next(if (userId.contains("@")) CorporateVerifyOTPActivity::class.java else CorporateMobileVerifyOTPActivity::class.java)
    }

    @Test
    fun job2_retailLoginWithMobileOtp() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.type(R.id.etMobileNumber, "9876543210")
        login.click(R.id.btnSendOTP)
        val verify = next(VerifyOTPActivity::class.java)
        // The title greets a user the stub already knows. Compare job4, where an unknown number
        // leads to ProfileActivity instead.
        assertEquals("Welcome back, Asha", verify.text(R.id.txtTitle))
        assertEquals("MOBILE_LOGIN", stub.last("/auth/verify")!!.query()["otpType"])
        val code = stub.lastOtp("9876543210")
        // A wrong code is picked that differs from the real one: 22222 if the stub sent 11111,
        // otherwise 11111.
        verify.findViewById<OTPTextView>(R.id.otp_view).otp = if (code == "11111") "22222" else "11111"
        verify.click(R.id.btnVerifyOTP)
        toast("Enter valid otp")
        // Reset so the toast count below covers only toasts shown after the wrong try.
        ShadowToast.reset()
        verify.otp("9876543210")
        verify.click(R.id.btnVerifyOTP)
        next(DashboardActivity::class.java)
        // otpToken is the code and the number joined by a colon, e.g. 11111:9876543210 when the
        // stub sent 11111.
        assertEquals("$code:9876543210", stub.last("/auth/verify-otp")!!.query()["otpToken"])
        // Exactly one toast since the reset, and it shows the issued code.
        assertEquals(1 to "The OTP is $code", ShadowToast.shownToastCount() to ShadowToast.getTextOfLatestToast())
        // Nothing is started after the dashboard.
        assertEquals(null, TestSupport.nextStarted())
        assertTrue(session.appLoginStatus)
        assertTrue(prefs.authToken.isNotEmpty())
        assertEquals("Asha", prefs.userProfile.user_first_name)
    }

    @Test
    fun job3_resendOtpOnEachOtpScreen() {
        // A single subsidiary given as a JSON string, which CorporateVerifySubsidiaryActivity
        // takes from its extra.
        val subsidiaries = """[{"corp_id":"101","corp_name":"Acme Technologies Pvt Ltd","corp_cityName":"Delhi NCR"}]"""
        val screens = listOf(
            Intent().setClass(app, VerifyOTPActivity::class.java)
                .putExtra("MobileNo", "9876543210").putExtra("userName", "Asha") to listOf("9876543210", "MOBILE_LOGIN"),
            Intent().setClass(app, CorporateVerifyOTPActivity::class.java)
                .putExtra("userEmail", "priya.sharma@acmecorp.example").putExtra("userName", "Priya")
                to listOf("priya.sharma@acmecorp.example", "MOBILE_LOGIN_OFFICIAL_EMAIL"),
            Intent().setClass(app, CorporateMobileVerifyOTPActivity::class.java)
                .putExtra("MobileNo", "9822233344").putExtra("userName", "Neha").putExtra("userID", "9822233344")
                to listOf("9822233344", "MOBILE_LOGIN"),
            Intent().setClass(app, CorporateVerifySubsidiaryActivity::class.java)
                .putExtra("userEmail", "priya.sharma@acmecorp.example").putExtra("userName", "Priya")
                .putExtra("subsidiaryList", subsidiaries) to listOf("priya.sharma@acmecorp.example", "MOBILE_LOGIN_OFFICIAL_EMAIL"))
        // Each screen is launched straight from its intent and its Send again link tapped. The
        // latest /auth/verify request must then carry the expected value and otpType pair.
        for ((intent, expected) in screens) {
            ShadowToast.reset()
            // The count is taken first, so the check below proves that a new request was sent and
            // an older one was not matched.
            val before = stub.requests().size
            TestSupport.launch(intent).click(R.id.txtSendAgain)
            toast("OTP sent")
            val sent = stub.last("/auth/verify")!!
            assertTrue(stub.requests().size > before)
            assertEquals(expected, listOf(sent.query()["value"], sent.query()["otpType"]))
        }
    }

    @Test
    fun job4_retailSignUpFillsProfileAndReachesDashboard() {
        val phone = "9700000404"
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.type(R.id.etMobileNumber, phone)
        login.click(R.id.btnSendOTP)
        val verify = next(VerifyOTPActivity::class.java)
        verify.otp(phone)
        verify.click(R.id.btnVerifyOTP)
        // A number the stub does not know leads from the OTP screen to ProfileActivity rather than
        // to the dashboard.
        val profile = next(ProfileActivity::class.java)
        profile.type(R.id.etUserName, "Ravi Iyer")
        profile.type(R.id.etUserEmail, "ravi.iyer@mail.example")
        profile.findViewById<RadioButton>(R.id.rbMale).isChecked = true
        profile.click(R.id.btnSubmit)
        next(DashboardActivity::class.java)
        // The register request must carry isCorp false, the stored auth token, and the profile
        // fields in its JSON body. Only the substrings of those fields are checked.
        val register = stub.last("/user/register")!!
        assertEquals("false", register.query()["isCorp"])
        assertEquals(prefs.authToken, register.query()["userAuthToken"])
        assertTrue(register.body().contains("\"f_name\":\"Ravi Iyer\"") && register.body().contains("\"phone_no\":\"$phone\""))
        assertTrue(register.body().contains("\"gender\":\"Male\""))
        assertTrue(session.appLoginStatus)
    }

    @Test
    fun job5_corporateLoginWithEmailOtp() {
        val email = "priya.sharma@acmecorp.example"
        // The first try uses a different address and is backed out of, so the later asserts show
        // the second address is the one used.
        val verify = corporateOtpLogin(email, firstTry = "priya.sharm@acmecorp.example")
        assertEquals("MOBILE_LOGIN_OFFICIAL_EMAIL", stub.last("/auth/verify")!!.query()["otpType"])
        assertEquals("Welcome back, Priya", verify.text(R.id.txtTitle))
        verify.otp(email)
        verify.click(R.id.btnVerifyOTP)
        next(DashboardActivity::class.java)
        assertEquals("MOBILE_LOGIN_OFFICIAL_EMAIL", stub.last("/auth/verify-otp")!!.query()["otpType"])
        // The toast differs from the title only by the missing comma, and both are compared
        // exactly.
        assertEquals("Welcome back Priya", ShadowToast.getTextOfLatestToast())
        assertTrue(prefs.userType && prefs.isUserLoggedHasCorporate && session.appLoginStatus)
        // The stored mobile number comes from the profile the stub returns for this email, since
        // no number was typed.
        assertEquals("9811122233", prefs.userProfile.user_mobile_number)
    }

    @Test
    fun job6_corporateLoginWithMobileOtp() {
        val verify = corporateOtpLogin("9822233344")
        assertEquals("MOBILE_LOGIN", stub.last("/auth/verify")!!.query()["otpType"])
        assertEquals("Welcome back, Neha", verify.text(R.id.txtTitle))
        val code = stub.lastOtp("9822233344")
        verify.otp("9822233344")
        verify.click(R.id.btnVerifyOTP)
        next(DashboardActivity::class.java)
        assertEquals("$code:9822233344", stub.last("/auth/verify-otp")!!.query()["otpToken"])
        // This corporate mobile user must be stored as a facilitator as well as a corporate user.
        assertTrue(prefs.isUserIsFacilitator && prefs.userType && session.appLoginStatus)
        assertEquals("9822233344", prefs.phoneNumber)
        assertEquals("neha.kapoor@globex.example", prefs.userProfile.user_email)
    }

    @Test
    fun job7_corporateLoginWithEmailAndPasswordThenANewStartOpensDashboard() {
        val login = Robolectric.buildActivity(CorporateLogin::class.java).setup().get()
        // Ticking the checkbox switches the login to password mode. The same Send OTP button then
        // submits the password.
        login.findViewById<CheckBox>(R.id.showPasswordFieldCheckbox).isChecked = true
        login.type(R.id.etUserId, "priya.sharma@acmecorp.example")
        login.type(R.id.etUserPassword, "Wrong@1234")
        login.click(R.id.btnSendOTP)
        toast("Invalid e-mail or password")
        // Reset so that the count below sees only the success toast.
        ShadowToast.reset()
        login.type(R.id.etUserPassword, "Acme@1234")
        login.click(R.id.btnSendOTP)
        next(DashboardActivity::class.java)
        assertEquals(1 to "Logged in successfully", ShadowToast.shownToastCount() to ShadowToast.getTextOfLatestToast())
        // The login screen finishes itself once the dashboard is started.
        assertTrue(login.isFinishing)
        val sent = stub.last("/auth/corp-login")!!
        assertTrue(sent.body().contains("\"userName\":\"priya.sharma@acmecorp.example\""))
        assertTrue(prefs.userType && prefs.authToken.isNotEmpty())
        assertEquals("Priya", prefs.userProfile.user_first_name)

        // With the launcher flag set and a login stored, a new app start must route to the
        // dashboard. Idling 3100 before checking covers a delayed start.
        session.setAppLauncherStatus(true)
        TestSupport.launchApp()
        TestSupport.idle(3100)
        assertEquals(DashboardActivity::class.java.name, TestSupport.nextStarted()!!.component!!.className)
    }

    @Test
    fun job8_corporateSignUpPicksTheCompany() {
        val email = "rohan.mehta@acmecorp.example"
        val verify = corporateOtpLogin(email)
        verify.otp(email)
        verify.click(R.id.btnVerifyOTP)
        val profile = next(CorporateProfileActivity::class.java)
        val emailField = profile.findViewById<EditText>(R.id.etUserEmail)
        assertEquals(email, emailField.text.toString())
        // The email comes prefilled from the OTP step and is locked against editing.
        assertFalse(emailField.isEnabled)
        profile.type(R.id.etUserName, "Rohan Mehta")
        profile.type(R.id.etMobileNo, "9700000808")
        profile.click(R.id.btnSubmit)
        val otpScreen = next(CorporateVerifySubsidiaryActivity::class.java)
        // Registration is sent as corporate before the OTP screen opens.
        assertEquals("true", stub.last("/user/register")!!.query()["isCorp"])
        otpScreen.otp(email)
        val code = stub.lastOtp(email)
        otpScreen.click(R.id.btnVerifyOTP)
        val pick = next(CorporateSubsidiaryActivity::class.java)
        val list = pick.findViewById<RecyclerView>(R.id.subsidiaryRecycler)
        // The stub offers two companies for this email. The second one, at position 1, is the one
        // picked.
        assertEquals(2, list.adapter!!.itemCount)
        val second = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Acme Logistics Pvt Ltd", second.findViewById<TextView>(R.id.txtSubsidiaryName).text.toString())
        second.findViewById<View>(R.id.rbSubsidiary).performClick()
        pick.click(R.id.btnSubmit)
        next(DashboardActivity::class.java)
        // For corporate sign-up the token adds the chosen company id after the code and the email.
        // Picking position 1 must therefore send code:email:103.
        assertEquals("$code:$email:103", stub.last("/auth/verify-otp")!!.query()["otpToken"])
        assertTrue(prefs.userType && session.appLoginStatus)
        assertEquals("VERIFIED_CORPORATE", prefs.userProfile.corporate_status)
    }

    @Test
    fun job9_logOutFromTheAccountTab() {
        // signIn returns the dashboard intent of a signed-in user, so launching it skips the login
        // screens.
        val dashboard = TestSupport.launch(TestSupport.signIn()) as DashboardActivity
        dashboard.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.accountFragment
        TestSupport.idle()
        dashboard.click(R.id.logoutLayout)
        val popup = ShadowAlertDialog.getLatestDialog()!!
        // Done confirms the log-out in the popup.
        popup.findViewById<View>(R.id.done).performClick()
        val intent = TestSupport.waitForStarted()
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        // CLEAR_TASK must be set, so Back cannot return to the signed-in screens.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(dashboard.isFinishing)
        assertFalse(session.appLoginStatus)
    }

    @Test
    fun wrongInputsAreRejectedBeforeAnyRequest() {
        // Counted first, so the end of the test can prove that none of the invalid inputs reached
        // the stub.
        val before = stub.requests().size
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // A five-digit number is refused before any request is made.
        login.type(R.id.etMobileNumber, "98765")
        login.click(R.id.btnSendOTP)
        assertEquals("Enter valid phone number", ShadowToast.getTextOfLatestToast())

        val verify = TestSupport.launch(Intent().setClass(login, VerifyOTPActivity::class.java)
            .putExtra("MobileNo", "9876543210").putExtra("userName", ""))
        // A four-digit code is refused as incorrect before any verify request is made.
        verify.findViewById<OTPTextView>(R.id.otp_view).otp = "1234"
        verify.click(R.id.btnVerifyOTP)
        assertEquals("Enter correct OTP", ShadowToast.getTextOfLatestToast())

        val corporate = Robolectric.buildActivity(CorporateLogin::class.java).setup().get()
        corporate.findViewById<CheckBox>(R.id.showPasswordFieldCheckbox).isChecked = true
        // An address with no dot after the @ is refused as a corporate email.
        corporate.type(R.id.etUserId, "priya.sharma@acmecorp")
        corporate.type(R.id.etUserPassword, "Acme@1234")
        corporate.click(R.id.btnSendOTP)
        assertEquals("Please enter correct corporate email", ShadowToast.getTextOfLatestToast())
        corporate.type(R.id.etUserId, "priya.sharma@acmecorp.example")
        // " Acm " is five characters with its spaces and three without. Either way it is not more
        // than five, so the length rule rejects it.
        corporate.type(R.id.etUserPassword, " Acm ")
        corporate.click(R.id.btnSendOTP)
        assertEquals("Password length must be more than 5", ShadowToast.getTextOfLatestToast())
        // idle() lets any queued work run before the request count is compared.
        TestSupport.idle()
        assertEquals(before, stub.requests().size)
        // No screen was started by any of the refused inputs.
        assertEquals(null, TestSupport.nextStarted())
    }
}
