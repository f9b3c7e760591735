/*
 * Verifies a one-time code sent to a mobile number, stores the returned login details, and routes
 * the user onward. onCreate reads the number, user name and user id from the launching intent,
 * builds the view model, and sets up the code field; initEvents then attaches the resend, verify
 * and back handlers. The verify handler checks the code length and sends the code to the view
 * model, then observes verifyOTP. On a success result it writes the response to SharedPreference
 * and calls initExstingUser or initNewUser, both of which clear the task. The view model's loader
 * flag drives disableTouch and enableTouch.
 */
package melletec.crdapp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import melletec.crdapp.session.SessionManager
import melletec.crdapp.api.RetrofitHelper
import melletec.crdapp.databinding.ActivityVerifyOtpBinding
import melletec.crdapp.logger.Logger
import melletec.crdapp.model.verifyotp.ResponseObject
import melletec.crdapp.storage.SharedPreference
import melletec.crdapp.utils.NetworkResult
import melletec.crdapp.viewmodel.LoginViewModel
import melletec.crdapp.viewmodel.viewmodelfactory.LoginViewModelFactory

import com.google.gson.Gson
import com.otpview.OTPListener

class CorporateMobileVerifyOTPActivity : AppCompatActivity() {

    /**
     * Nullable backing field; the verifyOtpBinding getter throws if read before onCreate assigns
     * it.
     */
    private var _verifyOtpBinding: ActivityVerifyOtpBinding? = null
    val verifyOtpBinding get() = _verifyOtpBinding!!
    lateinit var loginViewModel:LoginViewModel
    /**
     * These three are assigned in onCreate from intent extras, before any handler can read them.
     */
    lateinit var mMobileNo:String
    lateinit var userID:String
    lateinit var userName:String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _verifyOtpBinding = ActivityVerifyOtpBinding.inflate(layoutInflater)
        val view = verifyOtpBinding.root
        setContentView(view)
        // The launching intent must carry MobileNo, userName and userID; a missing extra throws
        // here through !!.
        mMobileNo= intent.getStringExtra("MobileNo")!!
        userName= intent.getStringExtra("userName")!!
        userID= intent.getStringExtra("userID")!!
        // An empty user name leaves the layout's default title and subtitle in place.
        if(userName!=""){
            verifyOtpBinding.txtTitle.setText("Welcome back, $userName")
            verifyOtpBinding.txtSubTitle.setText("Enter the 5 digit code send to you at , "+ mMobileNo)
        }
        RetrofitHelper.getRetrofit("https://api.rental.example/")
        val userRepository = RetrofitHelper.bpMylesRepository
        // ViewModelProvider hands this activity the same LoginViewModel across configuration
        // changes, built once through the factory around the repository.
        loginViewModel = ViewModelProvider(this, LoginViewModelFactory(userRepository)).get(
            LoginViewModel::class.java
        )
        verifyOtpBinding.otpView.requestFocusOTP()
        verifyOtpBinding.otpView.otpListener=object:OTPListener
        {
            override fun onInteractionListener() {

            }

            // This only shows the entered code; nothing is verified until btnVerifyOTP is tapped.
            override fun onOTPComplete(otp: String) {
                Toast.makeText(this@CorporateMobileVerifyOTPActivity, "The OTP is $otp",Toast.LENGTH_SHORT).show()
            }

        }

        additionalMethods()
        // This must run after loginViewModel is assigned, because its listeners and the loader
        // observer use it.
        initEvents()

    }

    private fun initEvents() {
        verifyOtpBinding.txtSendAgain.setOnClickListener {
            verifyOtpBinding.loader.visibility = View.VISIBLE
            // Requests a new code for the same number; the result arrives later through
            // mobileLogin.
            loginViewModel.getMobileLogin(mMobileNo,"YOUR_API_KEY",true,"MOBILE_LOGIN")
            // The observer is added only on the first tap, so repeated taps do not stack observers
            // that would each show a toast per result.
            if (!loginViewModel.mobileLogin.hasObservers()) loginViewModel.mobileLogin.observe(this) {
                when (it) {
                    is NetworkResult.Success -> {
                        Toast.makeText(this@CorporateMobileVerifyOTPActivity,"OTP sent",Toast.LENGTH_SHORT).show()
                        Log.d("Verify Mo","onCreate: ${it.data?.meta_data?.status}")
                    }
                    is NetworkResult.Error -> {
                        Toast.makeText(this@CorporateMobileVerifyOTPActivity,"Server error",Toast.LENGTH_SHORT).show()
                        Log.d("Verify Mo",it.data.toString())
                        Log.d("Verify Mo","Unable to find result")
                    }

                    else -> {
                        Toast.makeText(this@CorporateMobileVerifyOTPActivity,"Unable to find result failled",Toast.LENGTH_SHORT).show()
                        Log.d("Verify Mo","Unable to find result failled")
                    }
                }

            }
        }
        verifyOtpBinding.btnVerifyOTP.setOnClickListener {
            verifyOtpBinding.loader.visibility = View.VISIBLE
            // Only a code of exactly five characters goes on. A null code leaves size at 0, so
            // "1234" (size 4) and null both end in the "Enter correct OTP" toast with the loader
            // hidden.
            if (verifyOtpBinding.otpView.otp!="" ) {
                var size:Int=0
                if(verifyOtpBinding.otpView.otp!=null) {
                    size = (verifyOtpBinding.otpView.otp!!.length)
                }
                if (size==5) {
                    // LiveData delivers its latest value to a new observer at once. Capturing the
                    // old value here lets the check below ignore a result left over from an
                    // earlier attempt.
                    val staleVerify = loginViewModel.verifyOTP.value
                    // An "@" in the user id means the login is by official e-mail
                    if (userID.contains("@")) {
                        // The code and identifier are joined with a colon, for example "12345:"
                        // followed by the user id, and sent with the e-mail login type.
                        loginViewModel.getVerifyOTP(
                            "YOUR_API_KEY",
                            verifyOtpBinding.otpView.otp.toString().trim() + ":" + userID,
                            "MOBILE_LOGIN_OFFICIAL_EMAIL"
                        )
                    }else{
                        // Same format with the mobile number, e.g. "12345:9876543210", under the
                        // plain mobile login type.
                        loginViewModel.getVerifyOTP(
                            "YOUR_API_KEY",
                            verifyOtpBinding.otpView.otp.toString().trim() + ":" + mMobileNo,
                            "MOBILE_LOGIN"
                        )
                    }
                    // Drops observers left from earlier taps, so one result is handled only once.
                    loginViewModel.verifyOTP.removeObservers(this)
                    loginViewModel.verifyOTP.observe(this) {
                        // This is an identity check, so a new result object is still handled even
                        // if its content equals the old one.
                        if (it === staleVerify) return@observe
                        when (it) {
                            is NetworkResult.Success -> {
                                // Only a status of exactly "SUCCESS" counts. Any other value,
                                // including null, falls to the "Enter valid otp" branch.
                                if("SUCCESS".equals(it.data?.meta_data?.status)) {
                                    Log.d("Verify Mo", "onCreate: ${it.data?.meta_data?.status}")
                                    // The corporate flag is true only when corporate_status equals
                                    // "VERIFIED_CORPORATE". response_object!! throws if a success
                                    // status arrives without a response object.
                                    val isCorporate =
                                        it.data?.response_object!!.corporate_status.equals("VERIFIED_CORPORATE")
                                    SharedPreference.getInstance(this@CorporateMobileVerifyOTPActivity)
                                        .setIsUserLoggedInHarCorporate(isCorporate)
                                    SharedPreference.getInstance(this@CorporateMobileVerifyOTPActivity)
                                        .setAuthToken(it.data?.response_object!!.user_auth_token)
                                    SharedPreference.getInstance(this@CorporateMobileVerifyOTPActivity)
                                        .setExistingUser(it.data?.response_object!!.existing_user)
                                    SharedPreference.getInstance(this@CorporateMobileVerifyOTPActivity)
                                        .setPhoneNumber(mMobileNo)
                                    SharedPreference.getInstance(this@CorporateMobileVerifyOTPActivity)
                                        .setIsUserIsFacilitator(it.data?.response_object!!.facilitator)
                                    // Stores the login moment in epoch milliseconds.
                                    SharedPreference.getInstance(this@CorporateMobileVerifyOTPActivity)
                                        .setLastGCMTimeStamp(System.currentTimeMillis())

                                    // The same JSON serialization of the response object is stored
                                    // under two separate keys.
                                    SharedPreference.getInstance(this@CorporateMobileVerifyOTPActivity).setVerifyModdalResponse(Gson().toJson(it.data!!.response_object))
                                    SharedPreference.getInstance(this@CorporateMobileVerifyOTPActivity).setUserProfile(Gson().toJson(it.data!!.response_object))
                                    // The observer is removed before navigating, so a later value
                                    // cannot trigger navigation a second time.
                                    loginViewModel.verifyOTP.removeObservers(this)
                                    // Anything other than true in existing_user is treated as a
                                    // new user and goes to the profile screen.
                                    if (it.data?.response_object!!.existing_user.equals(true)) {
                                        Toast.makeText(
                                            this@CorporateMobileVerifyOTPActivity,
                                            it.data?.meta_data?.success_message,
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        initExstingUser(it.data?.response_object!!)
                                    } else {
                                        // Throws if the response has no mobile number; otherwise
                                        // that number is passed on as PHONE_NUMBER.
                                        initNewUser(it.data?.response_object!!.user_mobile_number!!)
                                    }

                                }else{
                                    // Only this branch and the length checks hide the loader here;
                                    // the success path leaves the screen instead.
                                    verifyOtpBinding.loader.visibility = View.GONE
                                    Toast.makeText(this@CorporateMobileVerifyOTPActivity,"Enter valid otp",Toast.LENGTH_SHORT).show()

                                }
                            }
                            is NetworkResult.Error -> {
                                Toast.makeText(this@CorporateMobileVerifyOTPActivity,"Server error",Toast.LENGTH_SHORT).show()
                                Log.d("Verify Mo",it.data.toString())
                                Log.d("Verify Mo","Unable to find result")
                            }

                            else -> {
                                Toast.makeText(this@CorporateMobileVerifyOTPActivity,"Unable to find result failled",Toast.LENGTH_SHORT).show()
                                Log.d("Verify Mo","Unable to find result failled")
                            }
                        }

                    }
                }else
                {
                    verifyOtpBinding.loader.visibility = View.GONE
                    Toast.makeText(this@CorporateMobileVerifyOTPActivity,"Enter correct OTP",Toast.LENGTH_SHORT).show()
                }
            }else{
                verifyOtpBinding.loader.visibility = View.GONE
                Toast.makeText(this@CorporateMobileVerifyOTPActivity,"Enter correct OTP",Toast.LENGTH_SHORT).show()
            }

        }
        // While the view model reports loading, the window ignores touches; they are allowed again
        // when the flag turns false.
        loginViewModel.loader.observe(this) { if (it) disableTouch() else enableTouch() }
        verifyOtpBinding.ivBack.setOnClickListener {
            finish()
        }
        // Editing the number just closes this screen, returning to whatever launched it.
        verifyOtpBinding.ivEditIcon.setOnClickListener {
            finish()
        }

    }

    /**
     * Opens the profile screen with emailLogin set to false. finishAffinity then closes this
     * activity and those below it in the task, so back does not return here.
     */
    fun initNewUser(mMobileNo: String) {
        startActivity(
            Intent(this@CorporateMobileVerifyOTPActivity, CorporateProfileActivity::class.java)
                .putExtra("PHONE_NUMBER", mMobileNo)
                .putExtra("userID",userID)
                .putExtra("emailLogin",false))
        finishAffinity()
    }

    /**
     * Saves the auth token and corporate flags again, marks the session and first-launch flags
     * true, then opens the dashboard and clears the task.
     */
    fun initExstingUser(responseObject: ResponseObject) {
        val isCorporate = responseObject.corporate_status.equals("VERIFIED_CORPORATE")
        val userAuthToken = responseObject.user_auth_token
        val homeIntent = Intent(this@CorporateMobileVerifyOTPActivity, DashboardActivity::class.java)
        SharedPreference.getInstance(this@CorporateMobileVerifyOTPActivity).setAuthToken(userAuthToken)
        SharedPreference.getInstance(this@CorporateMobileVerifyOTPActivity).setUserType(isCorporate)
        SharedPreference.getInstance(this@CorporateMobileVerifyOTPActivity).setIsUserLoggedInHarCorporate(isCorporate)
        SharedPreference.getInstance(this@CorporateMobileVerifyOTPActivity).setIsAppLaunchFirstTime(true)
        SessionManager.getInstance(this@CorporateMobileVerifyOTPActivity).setAppLoginStatus(true)
        // Logs the existing-user value that the verify handler stored just before this call.
        Logger.get().d(this@CorporateMobileVerifyOTPActivity,"existing user state: in UN_AUTHORIZATION screen: " + SharedPreference.getInstance(this@CorporateMobileVerifyOTPActivity).getExistingUser())
        homeIntent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        homeIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(homeIntent)
        finishAffinity()
    }

    /**
     * Runs the code view's focus, success, error and reset calls in this order, so resetState is
     * the last state applied.
     */
    fun additionalMethods(){
        verifyOtpBinding.otpView.otpListener

        verifyOtpBinding.otpView.requestFocusOTP()

        verifyOtpBinding.otpView.otp

        verifyOtpBinding.otpView.showSuccess()

        verifyOtpBinding.otpView.showError()

        verifyOtpBinding.otpView.resetState()
    }



    // Blocks touches on the window while loading
    private fun disableTouch() {
        // The loader is shown first; FLAG_NOT_TOUCHABLE then makes the whole window ignore touch
        // events until enableTouch clears it.
        verifyOtpBinding.loader.show()
        window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }
    /**
     * Reverses disableTouch by hiding the loader and clearing the same window flag.
     */
    private fun enableTouch() {
        verifyOtpBinding.loader.hide()
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }
}
