/*
 * Signs a corporate user in, either by requesting a one-time code for a mobile number or email, or
 * by submitting an email and password. onCreate inflates the binding, builds a LoginViewModel over
 * the repository from RetrofitHelper, and wires a checkbox that switches modes. In password mode
 * it shows the password field and relabels the button. initEvents then registers the click
 * handler, which picks its branch by reading the button label, and the LiveData observers.
 * Code-request results route to one of two verify screens, carrying the entered id as extras.
 * Password results are written to SharedPreference and, for existing users, lead to the dashboard
 * after the task is cleared.
 */
package melletec.crdapp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import melletec.crdapp.session.SessionManager
import melletec.crdapp.api.RetrofitHelper
import melletec.crdapp.databinding.ActivityCorporateLoginBinding
import melletec.crdapp.model.loginwithpasswordmodel.LoginWithPasswordReq
import melletec.crdapp.model.loginwithpasswordmodel.ResponseObject
import melletec.crdapp.model.mobilenores.ResponseObject as MobileLoginResponseObject
import melletec.crdapp.storage.SharedPreference
import melletec.crdapp.utils.NetworkResult
import melletec.crdapp.viewmodel.LoginViewModel
import melletec.crdapp.viewmodel.viewmodelfactory.LoginViewModelFactory
import com.google.gson.Gson

class CorporateLogin : AppCompatActivity() {
    /**
     * Nullable backing field behind a non-null getter, so reading corporateLoginBinding before
     * onCreate assigns it throws a NullPointerException.
     */
    private var _corporateLoginBinding: ActivityCorporateLoginBinding? = null
    val corporateLoginBinding get()= _corporateLoginBinding!!
    /**
     * Assigned in onCreate before initEvents runs, because every click handler and observer there
     * reads it.
     */
    lateinit var loginViewModel:LoginViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _corporateLoginBinding=ActivityCorporateLoginBinding.inflate(layoutInflater)
        setContentView(corporateLoginBinding.root)
        RetrofitHelper.getRetrofit("https://api.fleetbooking.example/")
        val bpMylesRepository= RetrofitHelper.bpMylesRepository
        loginViewModel=ViewModelProvider(this, LoginViewModelFactory(bpMylesRepository)).get(
            LoginViewModel::class.java)

        // The button label is the only record of which mode is active. The "Submit" text set here
        // must match the comparison in initEvents, or password mode would fall into the
        // code-request branch.
        corporateLoginBinding.showPasswordFieldCheckbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                corporateLoginBinding.etUserPassword.visibility=View.VISIBLE
                corporateLoginBinding.etUserId.hint="Corporate Email ID"
                corporateLoginBinding.btnSendOTP.setText("Submit")
            }else{
                corporateLoginBinding.etUserPassword.visibility=View.GONE
                corporateLoginBinding.etUserId.hint="Mobile Number / Corporate Email ID"
                corporateLoginBinding.btnSendOTP.text="Send OTP"
            }
        }
        initEvents()

    }

    private fun initEvents() {
        corporateLoginBinding.ivBack.setOnClickListener {
            finish()
        }
        // Mode is decided from the trimmed button label, not from the checkbox state.
        corporateLoginBinding.btnSendOTP.setOnClickListener {
            if (corporateLoginBinding.btnSendOTP.text.toString().trim().equals("Submit")){
                if (checkValidation2(corporateLoginBinding.etUserId)){
                    // Trimmed lengths below 5 are rejected, so a 5-character password such as
                    // "abcde" is sent.
                    if (corporateLoginBinding.etUserPassword.text.toString().trim().length<5){
                        Toast.makeText(this,"Password length must be more than 5",Toast.LENGTH_SHORT).show()
                    }else{
                        val loginWithPasswordReq = LoginWithPasswordReq(corporateLoginBinding.etUserId.text.toString().trim(),
                            corporateLoginBinding.etUserPassword.text.toString().trim())
                        loginViewModel.getLoginWithPassword("YOUR_API_KEY",loginWithPasswordReq)
                    }
                }else{
                    Toast.makeText(this,"Please enter correct corporate email",Toast.LENGTH_SHORT).show()
                }
            }else{
                val userId = corporateLoginBinding.etUserId.text.toString().trim()
                // The loader is shown before validation, so each rejecting branch below has to
                // hide it again.
                corporateLoginBinding.loader.visibility = View.VISIBLE
                if (checkValidation(corporateLoginBinding.etUserId)) {

                    // Valid input containing "@" is sent as an official-email request. Otherwise
                    // only exactly 10 characters go through: "1234567890" matches the phone
                    // pattern and is sent as MOBILE_LOGIN. "+1 23456" also matches the pattern but
                    // is 8 characters long, so it gets the toast.
                    if (userId.contains("@")) {
                        loginViewModel.getMobileLogin(
                            corporateLoginBinding.etUserId.text.toString().trim(),
                            "YOUR_API_KEY", true, "MOBILE_LOGIN_OFFICIAL_EMAIL"
                        )
                    }
                    else if(userId.length==10){

                        loginViewModel.getMobileLogin(
                            corporateLoginBinding.etUserId.text.toString().trim(),
                            "YOUR_API_KEY", true,
                            "MOBILE_LOGIN"
                        )
                    }
                    else{
                        corporateLoginBinding.loader.visibility = View.GONE
                        Toast.makeText(this, "Invalid user id ", Toast.LENGTH_SHORT).show()

                    }

                } else {
                    corporateLoginBinding.loader.visibility = View.GONE
                    Toast.makeText(this, "Invalid user id", Toast.LENGTH_SHORT).show()
                }
            }
        }
        // Re-reads the field's current text for "@" to choose the target screen instead of
        // remembering which request was sent, so editing the field before the response arrives
        // changes the route.
        loginViewModel.mobileLogin.observe(this) {


            when (it) {
                is NetworkResult.Success -> {

                    // Navigation happens only when response_object is present. A success without
                    // it shows the same generic error as a failure.
                    if (it.data?.response_object != null) {


                        val response: MobileLoginResponseObject = it.data?.response_object!!
                        val username = response.user_first_name


                        if(corporateLoginBinding.etUserId.text.toString().trim().contains("@")) {
                            val iCorporateEmailOtp =
                                Intent(this, CorporateVerifyOTPActivity::class.java)
                            iCorporateEmailOtp.putExtra(
                                "userEmail",
                                corporateLoginBinding.etUserId.text.toString().trim()
                            )
                            // String concatenation turns a null first name into the text "null"
                            // rather than a missing extra.
                            iCorporateEmailOtp.putExtra("userName", "" + username)
                            iCorporateEmailOtp.putExtra(
                                "existing_user",
                                response.existing_user
                            )
                            startActivity(iCorporateEmailOtp)
                        }

                        else{
                            val intent =
                                Intent(
                                    this,
                                    CorporateMobileVerifyOTPActivity::class.java
                                )
                            intent.putExtra("userName", "" + username)
                            intent.putExtra("existing_user", response.existing_user)
                            // The mobile verify screen receives the same entered id under both
                            // "userID" and "MobileNo".
                            intent.putExtra("userID", "" + corporateLoginBinding.etUserId.text.toString().trim())
                            intent.putExtra("MobileNo",""+ corporateLoginBinding.etUserId.text.toString().trim())
                            startActivity(intent)


                        }

                        Log.d("Login Demo","onCreate: ${it.data?.meta_data?.status}")



                    } else {
                        Toast.makeText(this,"Server error" ,Toast.LENGTH_SHORT).show()
                    }
                }
                is NetworkResult.Error -> {
                    Toast.makeText(this,"Server error" ,Toast.LENGTH_SHORT).show()
                    Log.d("Login Demo",it.data.toString())
                    Log.d("Login Demo","Unable to find result")
                }
                else -> {
                    Toast.makeText(this,"Unable to find result failled" ,Toast.LENGTH_SHORT).show()
                    Log.d("TTTTTTTT","Unable to find result failled")
                }
            }

        }
        loginWithPasswordObserver()
        // true blocks touch input on the whole window while a request runs, and false restores it,
        // so every call must eventually post false or the screen stays untouchable.
        loginViewModel.loader.observe(this) {
            if (it) {
                disableTouch()
            } else {
                enableTouch()
            }
        }
    }
    private fun disableTouch() {
        corporateLoginBinding.loader.show()
        // Passing the flag as both value and mask sets only that bit and leaves the other window
        // flags unchanged.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    private fun enableTouch() {
        corporateLoginBinding.loader.hide()
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    // Input containing '@' is checked as an email, anything else as a phone number
    private fun checkValidation(editText: EditText): Boolean {
        val text: String = editText.text.toString()
        return if (text.contains("@")) {
            Patterns.EMAIL_ADDRESS.matcher(text).matches()
        } else Patterns.PHONE.matcher(text).matches()
    }
    private fun checkValidation2(editText: EditText): Boolean {
        val text: String = editText.text.toString()
        return if (!Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
            false
        } else true
    }
    private fun loginWithPasswordObserver() {
        loginViewModel.loginWithPassword.observe(this) {
            when (it) {
                is NetworkResult.Success -> {
                    // The token, corporate flag, phone, facilitator flag, timestamp and serialized
                    // response are stored before existing_user is checked. They are kept even when
                    // the user is not an existing one, in which case the screen stays put.
                    if (it.data?.response_object != null) {
                        val response: ResponseObject = it.data?.response_object!!
                        // Only the exact status "VERIFIED_CORPORATE" marks the user as corporate.
                        val isCorporate =
                            response.corporate_status.equals("VERIFIED_CORPORATE")
                        SharedPreference.getInstance(this)
                            .setIsUserLoggedInHarCorporate(isCorporate)
                        SharedPreference.getInstance(this)
                            .setAuthToken(response.user_auth_token)
                        SharedPreference.getInstance(this)
                            .setExistingUser(response.existing_user)
                        SharedPreference.getInstance(this)
                            .setPhoneNumber(response.user_mobile_number)
                        SharedPreference.getInstance(this)
                            .setIsUserIsFacilitator(response.facilitator)
                        SharedPreference.getInstance(this)
                            .setLastGCMTimeStamp(System.currentTimeMillis())
                        SharedPreference.getInstance(this)
                            .setVerifyModdalResponse(Gson().toJson(response))
                        // Comparing with true treats a null existing_user the same as false.
                        if (response.existing_user == true) {
                            Toast.makeText(this,"Logged in successfully",Toast.LENGTH_SHORT).show()
                            initExstingUser(response)
                        }
                    } else {
                        // Shows the server's error message. The !! throws if meta_data is also
                        // absent.
                        Toast.makeText(this,it.data?.meta_data!!.error_message,Toast.LENGTH_SHORT).show()
                    }
                }
                is NetworkResult.Error -> {
                    Toast.makeText(this,"Server error" ,Toast.LENGTH_SHORT).show()
                    Log.d("Login Demo",it.data.toString())
                    Log.d("Login Demo","Unable to find result")
                }
                else -> {
                    Toast.makeText(this,"Unable to find result failled" ,Toast.LENGTH_SHORT).show()
                    Log.d("TTTTTTTT","Unable to find result failled")
                }
            }

        }
    }
    /**
     * Completes an existing user's login by writing the token and corporate flags again, together
     * with user type, first-launch flag, session login status and the profile JSON. These writes
     * happen before the dashboard starts, so it can read them.
     */
    fun initExstingUser(responseObject:ResponseObject) {
        val isCorporate =
            responseObject.corporate_status.equals("VERIFIED_CORPORATE")
        val authToken = responseObject.user_auth_token
        val iDirectLogin = Intent(this, DashboardActivity::class.java)
        SharedPreference.getInstance(this).setAuthToken(authToken)
        SharedPreference.getInstance(this).setUserType(isCorporate)
        SharedPreference.getInstance(this).setIsUserLoggedInHarCorporate(isCorporate)
        SharedPreference.getInstance(this).setIsAppLaunchFirstTime(true)
        SessionManager.getInstance(this).setAppLoginStatus(true)
        val gson = Gson()
        val json = gson.toJson(responseObject)
        SharedPreference.getInstance(this).setUserProfile(json)
        // Assigning flags twice keeps only the second value, so the dashboard intent carries
        // FLAG_ACTIVITY_CLEAR_TOP alone.
        iDirectLogin.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        iDirectLogin.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(iDirectLogin)
        // Finishes this activity and those below it in the same task that share its affinity, so
        // Back from the dashboard does not return to login.
        finishAffinity()
    }


}
