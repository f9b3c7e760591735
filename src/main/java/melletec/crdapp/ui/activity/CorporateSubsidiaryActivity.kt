/*
 * Shows a list of corporate subsidiaries passed in through the starting intent, lets the user pick
 * one, and sends an OTP verification request for that pick. onCreate reads the JSON list and the
 * user details from the intent, builds two view models over one repository, and routes the
 * adapter's click callback to onItemClick, which stores the picked corp_id. The submit button
 * calls verifyOtp only after a row has been picked. verifyOtp sends the request and observes the
 * result; on success it writes the returned profile into SharedPreference and opens
 * DashboardActivity. While the login view model's loader is true, the window ignores touches.
 */
package melletec.crdapp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import melletec.crdapp.session.SessionManager
import melletec.crdapp.api.RetrofitHelper
import melletec.crdapp.databinding.ActivityCorporateSubsidiaryBinding
import melletec.crdapp.logger.Logger
import melletec.crdapp.model.jsonarray.JsonArrayModel
import melletec.crdapp.model.subsidiaryotpverify.VerifySubsidiaryOtpReq
import melletec.crdapp.storage.SharedPreference
import melletec.crdapp.ui.adapter.CorpSubsidiaryAdapter
import melletec.crdapp.utils.NetworkResult
import melletec.crdapp.viewmodel.LoginViewModel
import melletec.crdapp.viewmodel.SubsidiaryViewModel
import melletec.crdapp.viewmodel.viewmodelfactory.CorpSubsidiaryViewModelFactory
import melletec.crdapp.viewmodel.viewmodelfactory.LoginViewModelFactory
import com.google.gson.Gson
import com.bridanex.dealerandbpapp.mylesbp.bprepository.CorBookingRepository
import org.json.JSONArray

public class CorporateSubsidiaryActivity : AppCompatActivity() {
    /**
     * Held as nullable and read through corporateSubsidiary, which throws if it is used before
     * inflate runs in onCreate.
     */
    private var _corporateSubsidiary: ActivityCorporateSubsidiaryBinding? = null
    val corporateSubsidiary get() = _corporateSubsidiary!!
    lateinit var subsidiaryViewModel: SubsidiaryViewModel
    private lateinit var loginViewModel: LoginViewModel
    /**
     * Kept as raw JSON text so that onItemClick can parse it again and read corp_id by position.
     */
    private var subsidiaryList: String? = null
    private var userEmail: String? = null
    private var userOTP: String? = null
    private lateinit var verifyUserOTP: String
    /**
     * Stays uninitialized until a row is clicked. The submit listener checks isInitialized, so a
     * tap before any row is picked does nothing.
     */
    private lateinit var corpId: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _corporateSubsidiary = ActivityCorporateSubsidiaryBinding.inflate(layoutInflater)
        setContentView(corporateSubsidiary.root)
        RetrofitHelper.getRetrofit("https://service.example/")
        val repository: CorBookingRepository = RetrofitHelper.bpMylesRepository
        // Both view models are built from the same repository instance. Only loginViewModel is
        // used for the verification call and the loader.
        subsidiaryViewModel = ViewModelProvider(this, CorpSubsidiaryViewModelFactory(repository,)).get(
            SubsidiaryViewModel::class.java
        )
        loginViewModel =
            ViewModelProvider(this, LoginViewModelFactory(repository)).get(LoginViewModel::class.java)
        subsidiaryList = intent.getStringExtra("subsidiaryList")
        userEmail = intent.getStringExtra("userEmail")
        userOTP = intent.getStringExtra("userOTP")
        Log.d("JSONARRAY:-", "onCreate:- $subsidiaryList")
        // The same JSON is parsed here into the adapter's model and again in onItemClick as a
        // JSONArray, so row positions must line up in both.
        val subsidiaryListModel= Gson().fromJson(subsidiaryList, JsonArrayModel::class.java)
        Log.d("DDDDDDDDDD", "onCreate: ${subsidiaryListModel.firstOrNull()?.corp_name}")
        corporateSubsidiary.subsidiaryRecycler.adapter = CorpSubsidiaryAdapter(subsidiaryListModel,this::onItemClick)
        corporateSubsidiary.subsidiaryRecycler.layoutManager = LinearLayoutManager(this)
        corporateSubsidiary.btnSubmit.setOnClickListener {
            if (::corpId.isInitialized) verifyOtp(corpId)
        }
        // Loader observation starts after the binding is set, because disableTouch and enableTouch
        // use the binding's loader view.
        initViewValue()

    }

    private fun initViewValue() {
        // Each loader change toggles touch. True shows the loader and sets FLAG_NOT_TOUCHABLE;
        // false hides the loader and clears the flag.
        loginViewModel.loader.observe(this) { loader ->
            if (loader) {
                disableTouch()
            } else {
                enableTouch()
            }
        }
    }

    /**
     * position is the adapter row index and indexes the re-parsed array. A later click replaces
     * the earlier corpId.
     */
    private fun onItemClick(position: Int) {
        val jObject = JSONArray(subsidiaryList)
        corpId = jObject.getJSONObject(position).getString("corp_id")
        Log.d("ItemCheck", "onItemClick: $corpId")
    }
    private fun verifyOtp(corpID:String) {
        verifyUserOTP = userOTP + ":" + userEmail + ":" + corpID
        // The request body carries an empty list; the chosen subsidiary is sent inside
        // verifyUserOTP instead.
        val verifySubsidiaryOtpReq=VerifySubsidiaryOtpReq(emptyList())
        loginViewModel.getVerifyOTPForSubsidiary(
            SharedPreference.getInstance(this).authToken,
            verifyUserOTP,
            verifySubsidiaryOtpReq
        )
        // The hasObservers check keeps repeated submit taps from attaching a second observer, so
        // each emitted result is handled once.
        if (!loginViewModel.verifyOTPForSubsidiary.hasObservers()) loginViewModel.verifyOTPForSubsidiary.observe(this) { result ->
            if (result is NetworkResult.Success) {
                // Only a meta_data.status of "SUCCESS" counts. A Success result with any other
                // status shows the "Enter valid otp" toast.
                if (result.data?.meta_data?.status.equals("SUCCESS")) {
                    // user is true only when corporate_status equals "VERIFIED_CORPORATE". The
                    // same flag is stored both as the corporate login state and as the user type.
                    val user = result.data?.response_object!!.user_profile.corporate_status
                        .equals("VERIFIED_CORPORATE")
                    SharedPreference.getInstance(this).setIsUserLoggedInHarCorporate(user)
                    SharedPreference.getInstance(this).setPhoneNumber(
                        result.data?.response_object!!.user_profile.user_mobile_number
                    )
                    SharedPreference.getInstance(this).isUserIsFacilitator =
                        result.data?.response_object!!.user_profile.facilitator
                    SharedPreference.getInstance(this).lastGCMTimeStamp = System.currentTimeMillis()
                    SharedPreference.getInstance(this)
                        .verifyModdalResponse = Gson().toJson(result.data!!.response_object)
                    SharedPreference.getInstance(this).corpEmailid =
                        result.data?.response_object!!.user_profile.corporate_email
                    val gson = Gson()
                    val userProfile =
                        gson.toJson(result.data!!.response_object!!.user_profile)
                    SharedPreference.getInstance(this).setUserProfile(userProfile)
                    SharedPreference.getInstance(this).setUserType(user)
                    SharedPreference.getInstance(this).isAppLaunchFirstTime = true
                    SessionManager.getInstance(this).setAppLoginStatus(true)
                    Logger.get().d(
                        this,
                        "existing user state: in UN_AUTHORIZATION screen: " + SharedPreference.getInstance(
                            this
                        ).existingUser
                    )
                    startActivity(Intent(this, DashboardActivity::class.java))
                    // finishAffinity closes this activity and those below it in the task, so going
                    // back from the dashboard does not return here. The observer is then removed.
                    finishAffinity()
                    loginViewModel.verifyOTPForSubsidiary.removeObservers(this)
                } else {
                    Toast.makeText(this, "Enter valid otp", Toast.LENGTH_SHORT).show()
                }
            } else if (result is NetworkResult.Error) {
                // showing the error message in toast
                Toast.makeText(this, "Server error", Toast.LENGTH_SHORT)
                    .show()
                Log.d("Verify Mo", result.data.toString())
                Log.d("Verify Mo", "Unable to find result")
            } else {
                // showing the error message in toast
                Toast.makeText(this, "Unable to find result failled", Toast.LENGTH_SHORT)
                    .show()
                Log.d("Verify Mo", "Unable to find result failled")
            }
        }
    }




    // Blocks touches on the window while a request is running
    private fun disableTouch() {
        corporateSubsidiary.loader.show()
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    /**
     * Reverses disableTouch: hides the loader and clears the flag so the window receives touches
     * again.
     */
    private fun enableTouch() {
        corporateSubsidiary.loader.hide()
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }
}
