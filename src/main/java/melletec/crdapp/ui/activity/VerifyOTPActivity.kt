/*
 * Verifies a one-time code sent to a mobile number and moves the user on once the server accepts
 * it. onCreate reads the number and name from the launching Intent, builds the view binding and a
 * LoginViewModel over the Retrofit repository, and then initEvents wires the buttons to the view
 * model and observes its LiveData results. A successful verification writes the response fields to
 * SharedPreference and the session, then hands off to initExstingUser or initNewUser. Each of
 * these starts the next screen and closes this task's activity stack. The view model's loader
 * stream blocks and unblocks touch on the window while requests run.
 */
package melletec.crdapp.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import melletec.crdapp.api.RetrofitHelper
import melletec.crdapp.application.CarZoneRentApp
import melletec.crdapp.databinding.ActivityVerifyOtpBinding
import melletec.crdapp.logger.Logger
import melletec.crdapp.model.verifyotp.ResponseObject
import melletec.crdapp.session.SessionManager
import melletec.crdapp.storage.SharedPreference
import melletec.crdapp.utils.NetworkResult
import melletec.crdapp.viewmodel.LoginViewModel
import melletec.crdapp.viewmodel.viewmodelfactory.LoginViewModelFactory
import com.google.gson.Gson
import com.otpview.OTPListener

class VerifyOTPActivity : AppCompatActivity() {
    private var _verifyOtpBinding: ActivityVerifyOtpBinding? = null
    val verifyOtpBinding get() = _verifyOtpBinding!!
    private lateinit var loginViewModel: LoginViewModel
    private lateinit var userName: String
    private lateinit var mMobileNo: String
    private lateinit var sessionManager: SessionManager

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _verifyOtpBinding = ActivityVerifyOtpBinding.inflate(layoutInflater)
        setContentView(verifyOtpBinding.root)

        sessionManager = SessionManager.getInstance(this)

        // Both extras are required: a missing "MobileNo" or "userName" makes the !! throw, and
        // onCreate fails before any view is wired.
        mMobileNo = intent.getStringExtra("MobileNo")!!
        userName = intent.getStringExtra("userName")!!
        // An empty name keeps the layout's default title and subtitle. Only a non-empty name, such
        // as "Asha", produces "Welcome back, Asha" and a subtitle that includes the number.
        if (!userName.equals("")) {
            verifyOtpBinding.txtTitle.text = "Welcome back, $userName"
            verifyOtpBinding.txtSubTitle.text =
                "Enter the 5 digit code send to you at , $mMobileNo"
        }

        RetrofitHelper.getRetrofit("https://api.rental-app.example/")
        val repository = RetrofitHelper.bpMylesRepository
        // ViewModelProvider gives back the same LoginViewModel for this activity across
        // configuration changes. The factory is how the repository reaches its constructor.
        loginViewModel = ViewModelProvider(this, LoginViewModelFactory(repository))[LoginViewModel::class.java]

        // Request focus programmable
        verifyOtpBinding.otpView.requestFocusOTP()
//        setOtpListener method triggers after the interaction change
        verifyOtpBinding.otpView.setOtpListener(object : OTPListener {
            override fun onInteractionListener() {
                // fired when user types something in the Box
            }

            // Only a toast happens here. Verification waits until btnVerifyOTP is tapped.
            override fun onOTPComplete(otp: String) {
                // fired when user has entered the OTP fully.
                Toast.makeText(this@VerifyOTPActivity, "The OTP is $otp", Toast.LENGTH_SHORT).show()
            }
        })
        // Both calls dereference verifyOtpBinding, so they must stay after the binding is inflated
        // and set as content.
        additionalMethods()
        initEvents()
    }

    private fun initEvents() {
        val activity = this
        with(verifyOtpBinding) {

            txtSendAgain.setOnClickListener {
                loader.visibility =View.VISIBLE
                loginViewModel.getMobileLogin(mMobileNo,"YOUR_API_KEY", true,"MOBILE_LOGIN")
                // The observer is attached on the first tap only. Without the hasObservers guard,
                // every further tap would add another observer, and each result would then show
                // one toast per tap.
                if (!loginViewModel.mobileLogin.hasObservers()) loginViewModel.mobileLogin.observe(activity) {
                    when (it) {
                        is NetworkResult.Success -> {
                            Toast.makeText(activity, "OTP sent", Toast.LENGTH_SHORT).show()
                            Log.d("Verify Mo", "onCreate: ${it.data?.meta_data?.status}")
                        }
                        is NetworkResult.Error -> {
                            Toast.makeText(activity, "Server error", Toast.LENGTH_SHORT).show()
                            Log.d("Verify Mo", it.data.toString())
                            Log.d("Verify Mo", "Unable to find result")
                        }
                        else -> {
                            Toast.makeText(activity, "Unable to find result failled", Toast.LENGTH_SHORT).show()
                            Log.d("Verify Mo", "Unable to find result failled")
                        }
                    }
                }
            }
            btnVerifyOTP.setOnClickListener {
                loader.visibility =View.VISIBLE
                // The code must be exactly five characters. For example, OTP "12345" with number
                // "9876543210" is sent as "12345:9876543210". Any other length hides the loader
                // again and shows a toast without calling the server.
                if ( verifyOtpBinding.otpView.otp != "" && verifyOtpBinding.otpView.otp?.length == 5) {
                    loginViewModel.getVerifyOTP(
                        "YOUR_API_KEY",
                        "${verifyOtpBinding.otpView.otp.toString().trim()}:$mMobileNo",
                        "MOBILE_LOGIN"
                    )
                } else {
                    loader.visibility =View.GONE
                    Toast.makeText(activity,"Enter correct OTP", Toast.LENGTH_SHORT).show()
                }


            }
        }

        // This observer is registered once, from onCreate, so each verifyOTP result is handled
        // once regardless of how many times the verify button was tapped.
        loginViewModel.verifyOTP.observe(activity){
            when (it) {
                is NetworkResult.Success -> {
                    // A null data or meta_data makes the left side null, and a null String's
                    // equals returns false. Such a response is treated like a rejected code and
                    // shows "Enter valid otp".
                    if(it.data?.meta_data?.status.equals("SUCCESS")){
                         val response = it.data!!.response_object
                        // Only the exact status "VERIFIED_CORPORATE" counts as corporate. Any
                        // other value, or null, gives false.
                        val corporateUser: Boolean =
                            response.corporate_status.equals("VERIFIED_CORPORATE")


                        // The session and preference writes happen before either branch below, so
                        // both new and existing users leave with the same stored profile fields.
                        sessionManager.setAppLoginStatus(true)

                        SharedPreference.getInstance(activity)
                            .setIsUserLoggedInHarCorporate(corporateUser)
                        SharedPreference.getInstance(activity)
                            .setExistingUser(response.existing_user)
                        SharedPreference.getInstance(activity)
                            .setClientCoID(response.client_co_id)
                        SharedPreference.getInstance(activity)
                            .setIsUserIsFacilitator(response.facilitator)
                        SharedPreference.getInstance(activity)
                            .setLastGCMTimeStamp(System.currentTimeMillis())
                        SharedPreference.getInstance(activity)
                            .setVerifyModdalResponse(Gson().toJson(it.data?.response_object))
                        SharedPreference.getInstance(activity)
                            .setCorpEmailid(response.user_email)

                        // The whole response object is serialised to JSON and kept as the user
                        // profile. Any screen that reads it back gets every field the server
                        // returned.
                        val responseAsJson = Gson().toJson(response)
                        SharedPreference.getInstance(activity)
                            .setUserProfile(responseAsJson)
                        // existing_user chooses the destination: true goes to the dashboard, and
                        // false stores the token and opens profile entry.
                        if (response.existing_user) {
                            CarZoneRentApp.getInstance().trackEvent(
                                "VerifyOTP ExistingUser Action",
                                "Button Pressed",
                                "VerifyOTPExisting user Event"
                            )
                            initExstingUser(response)
                        } else {
                            val authToken = response.user_auth_token
                            SharedPreference.getInstance(activity)
                                .setAuthToken(authToken)
                            // The auth token and mobile number are passed to ProfileActivity as
                            // extras, under "authtoken" and "PHONE_NUMBER".
                            initNewUser(authToken, mMobileNo)
                            CarZoneRentApp.getInstance().trackEvent(
                                "VerifyOTP NewUser Action",
                                "Button Pressed",
                                "VerifyOTPNew user Event"
                            )
                        }
                    }else{
                        Toast.makeText(activity,"Enter valid otp", Toast.LENGTH_SHORT).show()
                    }
                }
                is NetworkResult.Error -> {
                    Toast.makeText(activity, "Server error", Toast.LENGTH_SHORT).show()
                    Log.d("Verify Mo", it.data.toString())
                    Log.d("Verify Mo", "Unable to find result")
                }
                else -> {
                    Toast.makeText(activity, "Unable to find result failled", Toast.LENGTH_SHORT).show()
                    Log.d("Verify Mo", "Unable to find result failled")
                }
            }
        }
        // Each true emitted by the view model's loader blocks touch and shows the spinner, and
        // each false restores both.
        loginViewModel.loader.observe(this) {
            if (it) disableTouch()
            else enableTouch()
        }
        // The back and edit icons both close this screen and return to the previous one, where the
        // number can be changed.
        verifyOtpBinding.ivBack.setOnClickListener { activity.finish() }
        verifyOtpBinding.ivEditIcon.setOnClickListener { activity.finish() }
    }

    fun initNewUser(authToken: String, mMobileNo: String) {
        val i = Intent(this, ProfileActivity::class.java)
        i.putExtra("authtoken", authToken)
        i.putExtra("PHONE_NUMBER", mMobileNo)
        startActivity(i)
        // finishAffinity closes this activity and those below it in the same task, so back
        // navigation cannot return to the login flow.
        finishAffinity()
    }

    fun initExstingUser(responseObject: ResponseObject) {
        // The corporate flag is worked out again here from the same field, then saved through
        // setUserType, alongside the auth token and the first-launch flag.
        val isCorporateUser = responseObject.corporate_status.equals("VERIFIED_CORPORATE")
        val authToken = responseObject.user_auth_token

        val i: Intent = Intent(this, DashboardActivity::class.java)
        SharedPreference.getInstance(this).setAuthToken(authToken)
        SharedPreference.getInstance(this)
            .setUserType(isCorporateUser)
        SharedPreference.getInstance(this).setIsAppLaunchFirstTime(true)
        Logger.get().d(
            this,
            "existing user state: in UN_AUTHORIZATION screen: " + SharedPreference.getInstance(
                this
            ).existingUser
        )

        i.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP


        // The dashboard is started before finishAffinity clears the stack. Because of this order,
        // the task is never left with no activity on screen.
        startActivity(i)
        finishAffinity()
    }

    // Touches the OTP view API: listener, focus, value and state colours
    fun additionalMethods(){
        // current OTP listener
        verifyOtpBinding.otpView.otpListener

        // Request focus programmable
        verifyOtpBinding.otpView.requestFocusOTP()

        // to get the OTP in String
        verifyOtpBinding.otpView.otp

        // to show success state
        verifyOtpBinding.otpView.showSuccess()

        // to show error state
        verifyOtpBinding.otpView.showError()

        // reset the colors
        verifyOtpBinding.otpView.resetState()
    }

    /**
     * FLAG_NOT_TOUCHABLE makes the window ignore touch events, so nothing can be tapped while a
     * request is pending. enableTouch clears the same flag.
     */
    private fun disableTouch() {
        verifyOtpBinding.loader.show()
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    private fun enableTouch() {
        verifyOtpBinding.loader.hide()
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

}
