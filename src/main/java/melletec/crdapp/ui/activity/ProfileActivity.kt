/*
 * Collects a name, email and gender, adds the phone number and auth token passed in the launching
 * intent, and submits a profile registration through ProfileViewModel. onCreate must set up the
 * Retrofit client and the view model before initEvents, because initEvents attaches observers to
 * the view model's profileRegistration and loader LiveData. The submit button only starts the
 * request. The result arrives through the registration observer, which on a SUCCESS status opens
 * the dashboard, marks the session as logged in and finishes the activities below it in the task.
 * While loader reports true, the window ignores touches.
 */
package melletec.crdapp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import melletec.crdapp.api.RetrofitHelper
import melletec.crdapp.databinding.ActivityProfileBinding
import melletec.crdapp.helper.CheckAllFields
import melletec.crdapp.model.createprofile.ProfileReq
import melletec.crdapp.session.SessionManager
import melletec.crdapp.utils.NetworkResult
import melletec.crdapp.viewmodel.ProfileViewModel
import melletec.crdapp.viewmodel.viewmodelfactory.ProfileViewModelFactory

class ProfileActivity : AppCompatActivity() {

    /**
     * Backing binding assigned in onCreate; reading profileBinding before then throws because of
     * the !! in its getter.
     */
    private var _profileBinding: ActivityProfileBinding? = null
    val profileBinding: ActivityProfileBinding
        get() = _profileBinding!!
    /**
     * Both come from intent extras and are dereferenced with !! on submit, so a launch without
     * "PHONE_NUMBER" or "authtoken" makes the submit handler throw.
     */
    private var phoneNumber: String? = null
    private var authToken: String? = null

    lateinit var profileViewModel: ProfileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _profileBinding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(profileBinding.root)


        phoneNumber = intent.getStringExtra("PHONE_NUMBER")
        authToken = intent.getStringExtra("authtoken")
        // Configures RetrofitHelper with the base URL before bpMylesRepository is read on the next
        // line.
        RetrofitHelper.getRetrofit("https://api.rentals.example/")
        val bpMylesRepository = RetrofitHelper.bpMylesRepository
        // ViewModelProvider keeps the same ProfileViewModel across configuration changes, so the
        // factory and its repository are used only when no instance exists yet.
        profileViewModel = ViewModelProvider(
            this,
            ProfileViewModelFactory(bpMylesRepository)
        ).get(ProfileViewModel::class.java)
        initEvents()
    }

    private fun initEvents() {
        profileBinding.btnSubmit.setOnClickListener(View.OnClickListener {

            // Every state other than rbMale checked, including neither button checked, sends
            // "Female".
            var gender = "Male"
            if (profileBinding.rbMale.isChecked) {
                gender = "Male"
            } else {
                gender = "Female"
            }

            val checkAllFields = CheckAllFields()
            // The name is checked before the email, so only the first failing field is reported.
            if (!checkAllFields.textValidation(profileBinding.etUserName)) {
                Toast.makeText(this@ProfileActivity, "Enter name", Toast.LENGTH_SHORT).show()
            } else if (!checkAllFields.textValidation(profileBinding.etUserEmail)) {
                Toast.makeText(this@ProfileActivity, "Enter email address", Toast.LENGTH_SHORT)
                    .show()
            } else {
                val email = profileBinding.etUserEmail.text.toString().trim()
                val customerName = profileBinding.etUserName.text.toString().trim()
                // Arguments are positional; the two empty strings fill ProfileReq's second and
                // fifth parameters.
                val profileRequest = ProfileReq(
                    email,
                    "",
                    customerName,
                    gender,
                    "",
                    phoneNumber!!
                )


                // Starts the request; the observer set up in initEvents handles the result.
                profileViewModel.getProfileRegistration(authToken!!,false,profileRequest)
            }
        })


        // Registered once with this activity as lifecycle owner, so results are delivered only
        // while the activity is at least started.
        profileViewModel.profileRegistration.observe(this, Observer { response->


            if (response is NetworkResult.Success) {
                // With ignoreCase false only an exact "SUCCESS" passes; a null status, from
                // missing data or meta_data, compares unequal and falls to the "Unable to
                // register" branch.
                if (response?.data?.meta_data?.status.equals(
                        "SUCCESS",
                        false
                    )
                ) {
                    // The dashboard is started before finishAffinity. It sits above this activity,
                    // so finishAffinity closes this activity and the ones below it but leaves the
                    // dashboard running.
                    startActivity(Intent(this, DashboardActivity::class.java))
                    SessionManager.getInstance(this).setAppLoginStatus(true)
                    finishAffinity()
                    Log.d("ProfileDemo", "onCreate: " + response?.data?.meta_data?.status)
                } else {
                    Toast.makeText(
                        this@ProfileActivity,
                        "Unable to register",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            } else if (response is NetworkResult.Error) {
                Toast.makeText(this@ProfileActivity, "Server error", Toast.LENGTH_SHORT)
                    .show()
                Log.d("ProfileDemo", response?.data.toString())
                Log.d("ProfileDemo", "Unable to find result")
            } else {
                Toast.makeText(
                    this@ProfileActivity,
                    "Unable to find result failled",
                    Toast.LENGTH_SHORT
                ).show()
                Log.d("TTTTTTTT","Unable to find result failled")
            }

        })
        // true shows the progress view and blocks input; false hides it and restores input.
        profileViewModel.loader.observe(this, Observer {
           if(it){
           disableTouch()
            }else{
            enableTouch()
          }
        })
    }

    private fun disableTouch() {
        profileBinding.loader.show()
        // FLAG_NOT_TOUCHABLE makes the window ignore all touches until enableTouch clears it, so
        // submit cannot be pressed again while a request is pending.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    private fun enableTouch() {
        profileBinding.loader.hide()
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }


}
