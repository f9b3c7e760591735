/*
 * Collects a five-character OTP for a corporate user with subsidiaries, offers a resend, and
 * forwards the entered code with the email and raw subsidiary JSON to CorporateSubsidiaryActivity.
 * onCreate reads the intent extras and builds LoginViewModel before calling initEvents, whose
 * observers and click listeners all depend on that view model and the binding. Resend results
 * arrive through the mobileLogin LiveData and drive the loader and a toast, while the view model's
 * loader LiveData blocks or restores touch on the whole window. initNewUser and initExstingUser
 * route to the profile or dashboard screen and clear the task with finishAffinity.
 */
package melletec.crdapp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import melletec.crdapp.api.RetrofitHelper
import melletec.crdapp.databinding.ActivityVerifyOtpSubsidiaryBinding
import melletec.crdapp.logger.Logger
import melletec.crdapp.model.verifyotp.ResponseObject
import melletec.crdapp.storage.SharedPreference
import melletec.crdapp.utils.NetworkResult
import melletec.crdapp.viewmodel.LoginViewModel
import melletec.crdapp.viewmodel.viewmodelfactory.LoginViewModelFactory
import com.otpview.OTPListener
import org.json.JSONArray

class CorporateVerifySubsidiaryActivity : AppCompatActivity() {
    /**
     * Holds the inflated view binding; it is set in onCreate before anything reads it through
     * verifyOtpSubsiadiary.
     */
    private var _verifyOtpSubsiadiary: ActivityVerifyOtpSubsidiaryBinding? = null

    /**
     * Non-null accessor that throws if it is read before onCreate inflates the binding.
     */
    val verifyOtpSubsiadiary get() = _verifyOtpSubsiadiary!!

    lateinit var loginViewModel: LoginViewModel
    lateinit var userName: String
    lateinit var userEmail: String
    /**
     * Raw JSON array text from the intent, kept as a string so it can be forwarded unchanged to
     * the next screen.
     */
    lateinit var subsidiaryList: String
    lateinit var corpId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _verifyOtpSubsiadiary = ActivityVerifyOtpSubsidiaryBinding.inflate(layoutInflater)
        val view = verifyOtpSubsiadiary.root
        setContentView(view)

        // Each of these extras must be present, because a missing one makes !! throw during
        // creation.
        userName = intent.getStringExtra("userName")!!
        userEmail = intent.getStringExtra("userEmail")!!
        subsidiaryList = intent.getStringExtra("subsidiaryList")!!
        // subsidiaryList must parse as a JSON array holding at least one object with corp_id; an
        // empty array makes getJSONObject(0) throw.
        val subsidiaryJSONArray = JSONArray(subsidiaryList)
        // The first subsidiary's corp_id is used as the current corpId
        corpId = subsidiaryJSONArray.getJSONObject(0).getString("corp_id")
        Log.d("Subbbbbb", "onCreate: " + subsidiaryJSONArray.getJSONObject(0)
                .getString("corp_id") + " Ye to hai hi:- " + corpId)

        RetrofitHelper.getRetrofit("https://api.example/")
        val bpMylesRepository =
            RetrofitHelper.bpMylesRepository
        // ViewModelProvider scopes the view model to this activity, so the same instance and its
        // LiveData survive configuration changes.
        loginViewModel = ViewModelProvider(this,
            LoginViewModelFactory(bpMylesRepository)
        )[LoginViewModel::class.java]

        verifyOtpSubsiadiary.otpView.requestFocusOTP()
        verifyOtpSubsiadiary.otpView.setOtpListener(object : OTPListener {
            // Fires once every box is filled, but only shows a toast; submission happens on
            // btnVerifyOTP.
            override fun onOTPComplete(otp: String) {
                Toast.makeText(
                    this@CorporateVerifySubsidiaryActivity,
                    "The OTP is $otp",
                    Toast.LENGTH_SHORT
                ).show()
            }

            override fun onInteractionListener() {}
        })

        additionalMethods()
        // Must run after loginViewModel is assigned, since it observes and calls into it.
        initEvents()
    }


    private fun initEvents() {
        // Resend shows the loader and requests a new code for userEmail; the mobileLogin observer
        // below handles the result.
        verifyOtpSubsiadiary.txtSendAgain.setOnClickListener {
            verifyOtpSubsiadiary.loader.visibility = View.VISIBLE
                loginViewModel.getMobileLogin(userEmail, "YOUR_CLIENT_KEY", true,"MOBILE_LOGIN_OFFICIAL_EMAIL")
        }
                // Tied to this activity's lifecycle; LiveData replays its latest value to a new
                // observer, so after recreation a stored Success toasts again and hides the
                // loader.
                loginViewModel.mobileLogin.observe(this) { response ->
                    if (response is NetworkResult.Success) {
                        verifyOtpSubsiadiary.loader.visibility = View.GONE
                        Toast.makeText(
                            this,
                            "OTP sent",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        Log.d("Verify Mo", "onCreate: " + response.data?.meta_data?.status)
                    } else if (response is NetworkResult.Error) {
                        verifyOtpSubsiadiary.loader.visibility = View.GONE
                        Toast.makeText(
                            this,
                            "Server error",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        Log.d("Verify Mo", "${response.data}")
                        Log.d("Verify Mo", "Unable to find result")
                    } else {
                        verifyOtpSubsiadiary.loader.visibility = View.GONE
                        Toast.makeText(
                            this,
                            "Unable to find result failled",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        Log.d("Verify Mo", "Unable to find result failled")
                    }

                }

        // otp button on click
        verifyOtpSubsiadiary.btnVerifyOTP.setOnClickListener {
            verifyOtpSubsiadiary.loader.visibility = View.VISIBLE
            // Only an OTP of exactly five characters passes; null or shorter input fails the
            // length check, so "1234" shows the toast and "12345" moves on.
            if (verifyOtpSubsiadiary.otpView.otp != "" && verifyOtpSubsiadiary.otpView.otp?.length == 5) {
                val intent =
                    Intent(this@CorporateVerifySubsidiaryActivity,
                        CorporateSubsidiaryActivity::class.java)
                // Only the trimmed code, the email and the unchanged subsidiary JSON go to the
                // next screen.
                intent.putExtra("userOTP", verifyOtpSubsiadiary.otpView.otp.toString().trim())
                intent.putExtra("userEmail", userEmail)
                intent.putExtra("subsidiaryList", subsidiaryList)
                this@CorporateVerifySubsidiaryActivity.startActivity(intent)
                verifyOtpSubsiadiary.loader.visibility = View.GONE
            } else {
                verifyOtpSubsiadiary.loader.visibility = View.GONE
                Toast.makeText(this@CorporateVerifySubsidiaryActivity,
                    "Enter correct OTP",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // While the view model reports true, the whole window ignores touches, so no second
        // request can start; false restores input.
        loginViewModel.loader.observe(this) { loader ->
            if(loader) disableTouch() else enableTouch()
        }

        // The back and edit icons both just close this screen and return to the one that started
        // it.
        verifyOtpSubsiadiary.ivBack.setOnClickListener {
            finish()
        }
        verifyOtpSubsiadiary.ivEditIcon.setOnClickListener {
            finish()
        }
    }


    /**
     * Passes the token and number to profile setup with userEmail as userID, then finishAffinity
     * removes this activity and those below it in the task.
     */
    fun initNewUser(authToken: String, mMobileNo: String) {
        val mIntent = Intent(this@CorporateVerifySubsidiaryActivity, CorporateProfileActivity::class.java)
        mIntent.putExtra("authtoken", authToken)
        mIntent.putExtra("PHONE_NUMBER", mMobileNo)
        mIntent.putExtra("userID", userEmail)
        startActivity(mIntent)
        finishAffinity()
}


    fun initExstingUser(mResponseObject: ResponseObject) {
        // The user counts as official only when corporate_status is exactly VERIFIED_CORPORATE,
        // and that one boolean is stored both as userType and as the logged-in-corporate flag.
        val isOfficalUser = mResponseObject.corporate_status == "VERIFIED_CORPORATE"
        val authToken = mResponseObject.user_auth_token
        val context: Context = this
        val mIntent = Intent(context, DashboardActivity::class.java)
        // The session is written to SharedPreference before the dashboard starts, so that screen
        // can read the token and user type.
        SharedPreference.getInstance(context).authToken = authToken
        SharedPreference.getInstance(context).userType = isOfficalUser
        SharedPreference.getInstance(context).isUserIsFacilitator = mResponseObject.facilitator
        SharedPreference.getInstance(context).isUserIsFacilitator = mResponseObject.facilitator
        SharedPreference.getInstance(context).setIsUserLoggedInHarCorporate(isOfficalUser)
        SharedPreference.getInstance(context).isAppLaunchFirstTime = true
        Logger.get().d(
            this, "existing user state: in UN_AUTHORIZATION screen: " + SharedPreference.getInstance(
                context
            ).existingUser
        )
        mIntent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        mIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(mIntent)
        // Clears this task's stack so the dashboard is left as the remaining screen.
        finishAffinity()
    }


    /**
     * Drives the OTP view's API in sequence; because resetState runs last, the view ends in its
     * reset state.
     */
    fun additionalMethods() {
        val otpListener = verifyOtpSubsiadiary.otpView.otpListener

        verifyOtpSubsiadiary.otpView.requestFocusOTP()

        val otpValue = verifyOtpSubsiadiary.otpView.otp

        verifyOtpSubsiadiary.otpView.showSuccess()

        verifyOtpSubsiadiary.otpView.showError()

        verifyOtpSubsiadiary.otpView.resetState()
    }

    /**
     * Shows the loader and sets FLAG_NOT_TOUCHABLE on the window, so no view receives touches
     * until enableTouch clears it.
     */
    private fun disableTouch() {
        verifyOtpSubsiadiary.loader.show()
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    private fun enableTouch() {
        verifyOtpSubsiadiary.loader.hide()
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }
}
