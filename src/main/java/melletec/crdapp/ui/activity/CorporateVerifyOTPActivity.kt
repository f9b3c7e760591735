/*
 * Checks a five-digit emailed code and sends the user on to the next screen. onCreate reads the
 * user's name, email and returning-user flag from the launching intent, builds the LoginViewModel,
 * and prepares the OTP view; initEvents then wires the buttons. "Send again" asks the view model
 * to send a new code. "Verify" sends the code and email to the view model; on success the observer
 * saves the session fields in SharedPreference and calls initExstingUser or initNewUser, each of
 * which starts the next screen and closes this task. While the view model's loader is true, the
 * window ignores touches.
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

class CorporateVerifyOTPActivity : AppCompatActivity() {

    private var _verifyOtpBinding: ActivityVerifyOtpBinding? = null
    /**
     * Non-null view of the binding; it throws if read before onCreate inflates the layout.
     */
    val verifyOtpBinding get() = _verifyOtpBinding!!

     var existing_user: Boolean = false
     lateinit var userName: String
     lateinit var userEmail: String

    lateinit var loginViewModel: LoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _verifyOtpBinding = ActivityVerifyOtpBinding.inflate(layoutInflater)
        setContentView(verifyOtpBinding.root)

        // Both extras are required: a missing userName or userEmail throws as soon as the screen
        // opens.
        userName = intent.getStringExtra("userName")!!
        userEmail = intent.getStringExtra("userEmail")!!
        existing_user = intent.getBooleanExtra("existing_user", false)

        verifyOtpBinding.txtSubTitle.text = "Enter the 5 digit code send to you at register email, "

        if (existing_user == true) {
            verifyOtpBinding.txtTitle.text = "Welcome back, " + userName
        }


        // The base URL is set before the repository is read and passed to the factory.
        RetrofitHelper.getRetrofit("https://api.booking.example/")
        val bpMylesRepository = RetrofitHelper.bpMylesRepository
        // ViewModelProvider gives back the same LoginViewModel while this activity is recreated,
        // so a result that is still loading survives rotation.
        loginViewModel = ViewModelProvider(
            this,
            LoginViewModelFactory(bpMylesRepository)
        )[LoginViewModel::class.java]

        verifyOtpBinding.otpView.requestFocusOTP()

        verifyOtpBinding.otpView.setOtpListener(object : OTPListener {
            override fun onInteractionListener() {

            }

            // Runs once the view holds a full code. It only shows a toast; the request is sent
            // from the verify button.
            override fun onOTPComplete(otp: String) {
                Toast.makeText(this@CorporateVerifyOTPActivity, "The OTP is $otp", Toast.LENGTH_SHORT).show()
            }
        })

        additionalMethods()
        initEvents()

    }

    private fun initEvents() {

        verifyOtpBinding.txtSendAgain.setOnClickListener {
            verifyOtpBinding.loader.visibility = View.VISIBLE


            // The fourth argument picks email login, so the new code goes to userEmail.
            loginViewModel.getMobileLogin(userEmail,"YOUR_API_KEY",true,"MOBILE_LOGIN_OFFICIAL_EMAIL")

            // The observer is added only if the LiveData has none, so tapping several times does
            // not add duplicate handlers that would each show a toast.
            if (!loginViewModel.mobileLogin.hasObservers()) loginViewModel.mobileLogin.observe(this){

                if(it is NetworkResult.Success){
                    Toast.makeText(this,"OTP sent", Toast.LENGTH_SHORT).show()
                    Log.d("Verify Mo", "onCreate: "+it.data?.meta_data?.status)
                }
                else if(it is NetworkResult.Error){
                    Toast.makeText(this, "Server error", Toast.LENGTH_SHORT).show()
                    Log.d("Verify Mo", "${it.data}")
                    Log.d("Verify Mo", "Unable to find result")
                }
                else{
                    Toast.makeText(this, "Unable to find result failled", Toast.LENGTH_SHORT).show()
                    Log.d("Verify Mo", "Unable to find result failled")
                }
            }
        }


        verifyOtpBinding.btnVerifyOTP.setOnClickListener {
            verifyOtpBinding.loader.visibility = View.VISIBLE

            // A request is sent only when exactly five characters were typed; anything else hides
            // the loader and shows an error.
            if (verifyOtpBinding.otpView.otp!="" && verifyOtpBinding.otpView.otp?.length == 5) {



            // The code and email are joined with a colon, so "12345" and "user@x" become
            // "12345:user@x".
            loginViewModel.getVerifyOTP("YOUR_API_KEY",
            "${verifyOtpBinding.otpView.otp}".trim()+":"+userEmail,
            "MOBILE_LOGIN_OFFICIAL_EMAIL")
            if (!loginViewModel.verifyOTP.hasObservers()) loginViewModel.verifyOTP.observe(this){
                if (it is NetworkResult.Success) {

                    // A Success result can still carry a rejected code; only status "SUCCESS"
                    // counts as verified, and any other status asks for a valid OTP.
                    if (it.data?.meta_data?.status == "SUCCESS") {

                    Log.d("Verify Mo", "onCreate: "+it.data?.meta_data?.status)
                    // The non-null assertion throws if a successful response has no
                    // response_object.
                    val item = it.data?.response_object!!

                    // True only for the exact string "VERIFIED_CORPORATE"; null or any other value
                    // gives false.
                    val isVerifiedCorporate = item.corporate_status == "VERIFIED_CORPORATE"
                    SharedPreference.getInstance(this).setIsUserLoggedInHarCorporate(isVerifiedCorporate)
                    SharedPreference.getInstance(this).authToken = item.user_auth_token
                    SharedPreference.getInstance(this).existingUser = item.existing_user
                    SharedPreference.getInstance(this).phoneNumber = item.user_mobile_number
                    SharedPreference.getInstance(this).isUserIsFacilitator = item.facilitator
                    // Stores the current time as lastGCMTimeStamp.
                    SharedPreference.getInstance(this).lastGCMTimeStamp = System.currentTimeMillis()
                    // The whole response object is saved twice as JSON, once as the verify
                    // response and once as the user profile.
                    SharedPreference.getInstance(this).verifyModdalResponse = Gson().toJson(item)
                    SharedPreference.getInstance(this).setUserProfile(Gson().toJson(item))
                        loginViewModel.verifyOTP.removeObservers(this)

                    // A null existing_user is treated as a new user and goes to the profile
                    // screen.
                    if (item.existing_user == true) {
                    Toast.makeText(this, it.data?.meta_data?.success_message, Toast.LENGTH_SHORT).show()

                        initExstingUser(it.data?.response_object!!)
                    } else {
                        initNewUser(item.user_auth_token!!)
                    }
                } else {
                    Toast.makeText(this, "Enter valid otp", Toast.LENGTH_SHORT).show()
                }
                }
                else if(it is NetworkResult.Error){
                    Toast.makeText(this, "Server error", Toast.LENGTH_SHORT).show()
                    Log.d("Verify Mo", "${it.data}")
                    Log.d("Verify Mo", "Unable to find result")
                }
                else{
                    Toast.makeText(this, "Unable to find result failled", Toast.LENGTH_SHORT).show()
                    Log.d("Verify Mo", "Unable to find result failled")
                }
            }

            }else{
                verifyOtpBinding.loader.visibility = View.GONE
                Toast.makeText(this, "Enter correct OTP", Toast.LENGTH_SHORT).show()
            }

        }

        // The view model's loader drives touch blocking: true shows the loader and ignores
        // touches, false hides it and allows touches again.
        loginViewModel.loader.observe(this) {
            if (it)
                disableTouch()
            else
                enableTouch()
        }

        verifyOtpBinding.ivBack.setOnClickListener {
            finish()
        }

        verifyOtpBinding.ivEditIcon.setOnClickListener {
            finish()
        }
    }

     /**
      * Passes the token, the email as userID, the typed code and an email-login flag to the
      * profile screen. The code is read again from the OTP view, so it must still hold the value
      * that was verified.
      */
     fun initNewUser(authToken: String) {


        val intent = Intent(this, CorporateProfileActivity::class.java)

        intent.putExtra("authtoken", authToken)
         intent.putExtra("userID", userEmail)
         intent.putExtra("emailLoginOTP", "${verifyOtpBinding.otpView.otp}".trim())
         intent.putExtra("emailLogin", true)


        startActivity(intent)
        // finishAffinity closes this activity and the activities below it in the task that share
        // its affinity, so Back does not return to the login flow.
        finishAffinity()

    }

    /**
     * Sets the login state for a returning user (token, user type, corporate flag, first-launch
     * flag, session login status) before opening the dashboard.
     */
    fun initExstingUser(responseObject: ResponseObject) {

        // Uses the same exact "VERIFIED_CORPORATE" check as the verify observer, stored here as
        // the user type.
        val userType = responseObject.corporate_status == "VERIFIED_CORPORATE"
        val authToken = responseObject.user_auth_token

        val intent = Intent(this, DashboardActivity::class.java)

        SharedPreference.getInstance(this).authToken = authToken
        SharedPreference.getInstance(this).userType = userType
        SharedPreference.getInstance(this).setIsUserLoggedInHarCorporate(userType)
        SharedPreference.getInstance(this).isAppLaunchFirstTime = true
        SessionManager.getInstance(this).setAppLoginStatus(true)
        // Logs the existingUser value that the verify observer saved just before this call.
        Logger.get().d(
            this,
            "existing user state: in UN_AUTHORIZATION screen: " + SharedPreference.getInstance(this).existingUser
        )

        intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finishAffinity()
    }


    //Additional OTP view methods, e.g. showSuccess, showError, resetState
    fun additionalMethods() {
        verifyOtpBinding.otpView.otpListener
        verifyOtpBinding.otpView.requestFocusOTP()
        verifyOtpBinding.otpView.otp
        verifyOtpBinding.otpView.showSuccess()
        verifyOtpBinding.otpView.showError()
        verifyOtpBinding.otpView.resetState()
    }


    private fun disableTouch() {
        verifyOtpBinding?.loader?.show()
        // FLAG_NOT_TOUCHABLE makes the window ignore all touch input until enableTouch clears it.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    private fun enableTouch() {
        verifyOtpBinding?.loader?.hide()
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

}
