/*
 * Collects a corporate user's name, gender, mobile number and email, validates them, and submits a
 * profile registration through ProfileViewModel. On success it forwards the returned corporate
 * profile list and the entered details to CorporateVerifySubsidiaryActivity. onCreate inflates the
 * binding, reads the auth token and the user ID, locks whichever field the ID fills, and builds
 * the view model before initEvents wires the listeners. The view model's loader LiveData drives
 * disableTouch and enableTouch, so the window ignores input while a request is in progress.
 */
package melletec.crdapp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import melletec.crdapp.api.RetrofitHelper
import melletec.crdapp.databinding.ActivityCorporateProfileBinding
import melletec.crdapp.helper.CheckAllFields
import melletec.crdapp.model.createprofile.ProfileReq
import melletec.crdapp.storage.SharedPreference
import melletec.crdapp.utils.NetworkResult
import melletec.crdapp.viewmodel.ProfileViewModel
import melletec.crdapp.viewmodel.viewmodelfactory.ProfileViewModelFactory
import com.google.gson.Gson

class CorporateProfileActivity : AppCompatActivity() {

    private var _corporateProfileActivityBinding : ActivityCorporateProfileBinding? = null
    /**
     * Throws if read before onCreate assigns the binding, so views must only be touched from
     * onCreate onward.
     */
    val corporateProfileActivityBinding get() = _corporateProfileActivityBinding!!

    private var authToken: String? = null
    private var emailLoginOTP: String? = null
    private var userID: String? = null

    /**
     * When true, onCreate also reads emailLoginOTP from the intent.
     */
    private var emailLogin: Boolean? = false

    lateinit var profileViewModel: ProfileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _corporateProfileActivityBinding = ActivityCorporateProfileBinding.inflate(layoutInflater)
        setContentView(corporateProfileActivityBinding.root)

        authToken = SharedPreference.getInstance(this).authToken

        emailLogin = getIntent().getBooleanExtra("emailLogin", false);
        if(emailLogin == true)
        emailLoginOTP = getIntent().getStringExtra("emailLoginOTP")

        authToken = SharedPreference.getInstance(this).authToken
        userID = getIntent().getStringExtra("userID")
        if(userID!!.contains("@")) {
            corporateProfileActivityBinding.etUserEmail.setText(userID)
            corporateProfileActivityBinding.etUserEmail.isEnabled = false
        }
        else{
            corporateProfileActivityBinding.etMobileNo.setText(userID)
            corporateProfileActivityBinding.etMobileNo.isEnabled = false
        }

        RetrofitHelper.getRetrofit("https://api.example/")
        val bpmylesRepository = RetrofitHelper.bpMylesRepository
        // The factory hands the repository to ProfileViewModel; ViewModelProvider returns the same
        // instance to this activity across configuration changes.
        profileViewModel = ViewModelProvider(
            this,
            ProfileViewModelFactory(bpmylesRepository)
        ).get(ProfileViewModel::class.java)

        initEvents()
    }

    private fun initEvents() {
        val activity = this
        corporateProfileActivityBinding.ivBack.setOnClickListener {
            activity.finish()
        }

        corporateProfileActivityBinding.btnSubmit.setOnClickListener {

            // rbMale checked gives "Male"; any other state, including no selection, gives
            // "Female".
            var title ="";
            if(corporateProfileActivityBinding.rbMale.isChecked ==true){
                title="Male";
            }
            else{
                title="Female";
            }
            var check_all_fields: CheckAllFields = CheckAllFields()
            // Checks run in order (name, then mobile, then email); the first failure shows its
            // toast and nothing is submitted.
            if (check_all_fields.textValidation(corporateProfileActivityBinding.etUserName) == false)
            {
                Toast.makeText(activity, "Enter name", Toast.LENGTH_SHORT).show()
            }
            else if (check_all_fields.checkPhoneValidation(corporateProfileActivityBinding.etMobileNo) == false)
            {
                Toast.makeText(activity, "Enter mobile no", Toast.LENGTH_SHORT).show()
            }
            else if (check_all_fields.checkEmailValidation(corporateProfileActivityBinding.etUserEmail) == false)
            {
                Toast.makeText(activity, "Enter email address", Toast.LENGTH_SHORT).show()
            }
            else
            {
                // Arguments are positional: trimmed email, an empty string, trimmed name, title,
                // another empty string, then trimmed mobile number.
                val req = ProfileReq(corporateProfileActivityBinding.etUserEmail.text.toString().trim(), "", corporateProfileActivityBinding.etUserName.text.toString().trim()
                , title, "",corporateProfileActivityBinding.etMobileNo.text.toString().trim())
                // LiveData replays its current value to a new observer, so this earlier value is
                // kept and skipped by the identity check below, leaving only the result of this
                // request to act on.
                val staleResult = profileViewModel.corpProfileRegistration.value
                profileViewModel.getCorporateProfileRegistration(authToken!!,true, req)

                // Each successful submit replaces any earlier observer with one owned by this activity.
                profileViewModel.corpProfileRegistration.removeObservers(activity)
                profileViewModel.corpProfileRegistration.observe(activity, Observer {
                    if (it === staleResult) return@Observer
                    if (it is NetworkResult.Success) {
                        // Serialises available_corp_profiles to JSON so the list can travel as a
                        // string extra; throws if data or response_object is null.
                        val corpList = Gson().toJson(it.data!!.response_object!!.available_corp_profiles)
                        Log.d("Subbb", "initEvents: "+Gson().toJson(it.data!!.response_object!!.available_corp_profiles))
                        val intent = Intent(activity, CorporateVerifySubsidiaryActivity::class.java)
                        intent.putExtra("subsidiaryList", corpList)
                        intent.putExtra("userID", userID)
                        intent.putExtra("emailLogin",false)
                        intent.putExtra("userEmail",corporateProfileActivityBinding.etUserEmail.text.toString().trim())
                        intent.putExtra("MobileNo",corporateProfileActivityBinding.etMobileNo.text.toString().trim())
                        intent.putExtra("userName",corporateProfileActivityBinding.etUserName.text.toString().trim())
                        startActivity(intent)
                        Log.d("CorpProfile", "onCreate: " + it.data?.meta_data?.status)
                        // Removing observers after success stops any later emission from opening
                        // the next screen a second time.
                        profileViewModel.corpProfileRegistration.removeObservers(this)
                    } else if (it is NetworkResult.Error) {
                        Toast.makeText(activity,"Server error", Toast.LENGTH_SHORT).show();
                        Log.d("CorpProfile", it.data.toString())
                        Log.d("CorpProfile", "Unable to find result")
                    } else {
                        // Reached for any NetworkResult that is neither Success nor Error.
                        Toast.makeText(activity,"Unable to find result failled", Toast.LENGTH_SHORT).show();
                        Log.d("TTTTTTTT", "Unable to find result failled")
                    }
                })
            }
        }

        // Registered once in initEvents rather than per submit, so a single observer toggles touch
        // for every request.
        profileViewModel.loader.observe(this, Observer {
            if (it) {
                disableTouch()
            } else {
                enableTouch()
            }
        })
    }

    // Shows the loader and blocks touch input on the window
    private fun disableTouch() {
        corporateProfileActivityBinding.loader.show()
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    /**
     * Hides the loader and clears the flag set by disableTouch, restoring touch input to the
     * window.
     */
    private fun enableTouch() {
        corporateProfileActivityBinding.loader.hide()
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

}
