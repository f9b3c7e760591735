/*
 * Validates a typed mobile number, asks LoginViewModel for a mobile login and, on success, opens
 * VerifyOTPActivity with the number and the user's first name. onCreate must create the binding
 * and view model before initViewEvent wires the listeners, because every listener reads both. Each
 * tap on the send button drops earlier observers, remembers the current LiveData value, starts the
 * request and then observes again. While the view model's loader LiveData is true, the window
 * ignores touches.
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
import melletec.crdapp.api.RetrofitHelper
import melletec.crdapp.databinding.ActivityLoginBinding
import melletec.crdapp.model.mobilenores.MobileLoginResponse
import melletec.crdapp.model.mobilenores.ResponseObject
import melletec.crdapp.session.SessionManager
import melletec.crdapp.utils.FieldValidations
import melletec.crdapp.utils.NetworkResult
import melletec.crdapp.viewmodel.LoginViewModel
import melletec.crdapp.viewmodel.viewmodelfactory.LoginViewModelFactory

class LoginActivity : AppCompatActivity() {
    /**
     * Backing field for the binding. The public accessor throws if it is read before onCreate
     * inflates the layout.
     */
    private var _loginBinding: ActivityLoginBinding? = null
    val loginBinding: ActivityLoginBinding
        get() = _loginBinding!!
    /**
     * Created through ViewModelProvider with a factory, so the same view model instance is kept
     * across configuration changes.
     */
    lateinit var loginViewModel: LoginViewModel
    lateinit var sessionManager: SessionManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _loginBinding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(loginBinding.root)
        // Called before bpMylesRepository is read. The repository is then passed to the factory.
        RetrofitHelper.getRetrofit("https://api.example/")
        val repository = RetrofitHelper.bpMylesRepository
        loginViewModel =
            ViewModelProvider(this, LoginViewModelFactory(repository)).get(LoginViewModel::class.java)
        initViewEvent()
    }

    private fun initViewEvent() {
        val fieldValidations = FieldValidations()
        loginBinding!!.btnSendOTP.setOnClickListener {
            // The number is trimmed before it is checked. A failed check hides the loader and
            // shows a toast instead of sending.
            if (fieldValidations.isValidPhoneNumber(loginBinding.etMobileNumber.text.toString().trim())) {
                loginBinding.loader.visibility = View.VISIBLE
                // Observers from earlier taps are cleared so that one result does not fire several
                // callbacks or start several screens.
                loginViewModel.mobileLogin.removeObservers(this)
                loginViewModel.loader.removeObservers(this)
                // Captured before the request so the new observer can tell a fresh result from the
                // one that was already stored.
                val previousResult = loginViewModel.mobileLogin.value
                loginViewModel!!.getMobileLogin(
                    loginBinding.etMobileNumber.text.toString().trim(),
                    "YOUR_SECURITY_KEY", true, "MOBILE_LOGIN"
                )
                loginViewModel!!.mobileLogin.observe(this) { mobileLoginResponseNetwork ->
                    if (mobileLoginResponseNetwork === previousResult) return@observe
                    if (mobileLoginResponseNetwork is NetworkResult.Success) {
                        val logindata: MobileLoginResponse? = mobileLoginResponseNetwork.data
                        var logindata1: ResponseObject?=null
                        var userName:String=""
                        // When response_object is null, userName stays empty and the extra is sent
                        // as an empty string.
                        if (logindata?.response_object != null) {
                            logindata1 = logindata?.response_object
                            userName = logindata1!!.user_first_name.toString()
                        }
                        val intent = Intent(
                            this@LoginActivity,
                            VerifyOTPActivity::class.java
                        )
                        intent.putExtra(
                            "MobileNo",
                            loginBinding.etMobileNumber.text
                                .toString().trim()
                        )
                        intent.putExtra("userName", "" + userName)
                        startActivity(intent)
                        // Detached after launching so that later emissions cannot start
                        // VerifyOTPActivity a second time.
                        loginViewModel!!.mobileLogin.removeObservers(this@LoginActivity)
                        Log.d("Dev Demo", "onCreate: " + mobileLoginResponseNetwork.data?.meta_data?.status)
                    } else if (mobileLoginResponseNetwork is NetworkResult.Error) {
                        Toast.makeText(this@LoginActivity, "Server error", Toast.LENGTH_SHORT)
                            .show()
                        // error occurred
                        Log.d("Dev Demo", mobileLoginResponseNetwork.data.toString())
                        Log.d("Dev Demo", "Unable to find result")
                    } else {
                        Toast.makeText(
                            this@LoginActivity,
                            "Unable to find result failled",
                            Toast.LENGTH_SHORT
                        ).show()
                        Log.d("TTTTTTTT", "Unable to find result failled")
                    }
                }
                // true blocks input through disableTouch, and false restores it through
                // enableTouch.
                loginViewModel.loader.observe(this) { value ->
                    if (value){
                        disableTouch()
                    } else{
                        enableTouch()
                    }
                }
            } else {
                loginBinding.loader.visibility = View.GONE
                Toast.makeText(this, "Enter valid phone number", Toast.LENGTH_SHORT).show()
            }
        }
        // view back activity
        loginBinding.ivBack.setOnClickListener(View.OnClickListener { finish() })
        // open corporate login
        loginBinding.corporateLoginLayout.setOnClickListener(View.OnClickListener {
            startActivity(Intent(this, CorporateLogin::class.java))
        })
    }

    /**
     * FLAG_NOT_TOUCHABLE stops the whole window from receiving touches. Input stays blocked until
     * enableTouch clears the flag.
     */
    private fun disableTouch() {
        loginBinding.loader.show()
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    private fun enableTouch() {
        loginBinding.loader.hide()
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }
}
