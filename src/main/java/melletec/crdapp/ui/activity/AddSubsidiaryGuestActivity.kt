/*
 * Collects a guest's details (etUserId, email, mobile, gender and VIP flag), sends them as a
 * FacilitatorRequest through FacilitatorViewModel, and reacts to the result. onCreate inflates the
 * binding, reads the stored auth token, builds the view model from RetrofitHelper's repository,
 * then wires the click handlers in initEvents and observes two streams. The addFacilitator stream
 * shows a toast for the outcome and closes the screen only on a "SUCCESS" status. The loader
 * stream blocks and restores touch input while a request runs. The token and view model are set
 * before initEvents, so they are in place before any click can submit.
 */
package melletec.crdapp.ui.activity

import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import melletec.crdapp.R
import melletec.crdapp.api.RetrofitHelper
import melletec.crdapp.databinding.ActivityAddSubsidiaryBinding
import melletec.crdapp.model.facilitator.FacilitatorRequest
import melletec.crdapp.storage.SharedPreference
import melletec.crdapp.utils.NetworkResult
import melletec.crdapp.viewmodel.FacilitatorViewModel
import melletec.crdapp.viewmodel.viewmodelfactory.FacilitatorViewModelFactory

class AddSubsidiaryGuestActivity : AppCompatActivity() {
    /**
     * Stays null until onCreate inflates it, so the non-null getter below throws if it is read
     * earlier.
     */
    private var _addSubsidiaryGuestBinding: ActivityAddSubsidiaryBinding? = null
    val addSubsidiaryGuestBinding get() = _addSubsidiaryGuestBinding!!

    lateinit var facilitatorViewModel: FacilitatorViewModel
    private var authToken: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _addSubsidiaryGuestBinding = ActivityAddSubsidiaryBinding.inflate(layoutInflater)
        setContentView(addSubsidiaryGuestBinding.root)

        // Read once at creation, so a token stored later is not seen by this screen.
        authToken = SharedPreference.getInstance(this).authToken

        // Its return value is not kept; the repository is read from RetrofitHelper on the next
        // line.
        RetrofitHelper.getRetrofit("https://api.example/")
        val bpMylesRepository = RetrofitHelper.bpMylesRepository
        // The factory passes the repository into the view model, and ViewModelProvider scoped to
        // this activity returns the same instance across configuration changes.
        facilitatorViewModel = ViewModelProvider(
            this,
            FacilitatorViewModelFactory(bpMylesRepository)
        )[FacilitatorViewModel::class.java]

        initEvents()
        addSubsidiaryGuestBinding.ivBack.setOnClickListener {
            finish()
        }

        facilitatorViewModel.addFacilitator.observe(this) {
            if (it is NetworkResult.Success) {
                val response = it.data
                // A null response or missing meta_data yields null, and the nullable equals then
                // returns false, so that case shows "Unable to register".
                if (response?.meta_data?.status.equals("SUCCESS")) {
                    Toast.makeText(this, "Success", Toast.LENGTH_SHORT).show()
                    finish()
                } else {
                    Toast.makeText(this, "Unable to register", Toast.LENGTH_SHORT).show()
                }
            } else if (it is NetworkResult.Error) {
                Toast.makeText(this, "Server error", Toast.LENGTH_SHORT).show()
                Log.d("Alex Demo", it.data.toString())
                Log.d("Alex Demo", "Unable to find result")
            } else {
                Toast.makeText(this, "Unable to find result failled", Toast.LENGTH_SHORT)
                    .show()
                Log.d("TTTTTTTT", "Unable to find result failled")
            }
        }
        // True while a request is pending blocks touches; false restores them.
        facilitatorViewModel.loader.observe(this) {
            if (it) {
                disableTouch()
            } else {
                enableTouch()
            }
        }
    }

    private fun initEvents() {
        // Shared by the three click lambdas below; it starts false, so if no gender is tapped the
        // request is sent with false.
        var isCorpGenderMale = false

        // Swaps the two backgrounds so only the chosen option looks selected.
        addSubsidiaryGuestBinding.maleLayout.setOnClickListener {
            addSubsidiaryGuestBinding.maleLayout.setBackgroundResource(R.drawable.home_banner_curve_2)
            addSubsidiaryGuestBinding.femaleLayout.setBackgroundResource(R.drawable.edittext_square_with_curve)
            isCorpGenderMale = true
        }

        addSubsidiaryGuestBinding.femaleLayout.setOnClickListener {
            addSubsidiaryGuestBinding.maleLayout.setBackgroundResource(R.drawable.edittext_square_with_curve)
            addSubsidiaryGuestBinding.femaleLayout.setBackgroundResource(R.drawable.home_banner_curve_2)
            isCorpGenderMale = false
        }

        addSubsidiaryGuestBinding.btnAddGuest.setOnClickListener {
            // Checks run in the order name, email, mobile; only the first empty field gets a toast
            // and nothing is sent. Whitespace-only input counts as empty because of trim.
            if (addSubsidiaryGuestBinding.etUserId.text.toString().trim().isEmpty()) {
                Toast.makeText(this, "Enter name", Toast.LENGTH_SHORT).show()
            } else if (addSubsidiaryGuestBinding.etEmail.text.toString().trim().isEmpty()) {
                Toast.makeText(this, "Enter email", Toast.LENGTH_SHORT).show()
            } else if (addSubsidiaryGuestBinding.etMobile.text.toString().trim().isEmpty()) {
                Toast.makeText(this, "Enter mobile number", Toast.LENGTH_SHORT).show()
            } else {
                val isVipGuest = addSubsidiaryGuestBinding.vipUserCheckbox.isChecked //isVipGuest
                // Arguments in order: email, etUserId text, an empty string, mobile, a fixed true,
                // the gender flag, the VIP flag.
                val facilitatorRequest = FacilitatorRequest(
                    addSubsidiaryGuestBinding.etEmail.text.toString().trim(),
                    addSubsidiaryGuestBinding.etUserId.text.toString().trim(),
                    "",
                    addSubsidiaryGuestBinding.etMobile.text.toString().trim(),
                    true,
                    isCorpGenderMale,
                    isVipGuest
                )
                facilitatorViewModel.addFacilitator(authToken!!, facilitatorRequest)
            }
        }
    }

    private fun disableTouch() {
        addSubsidiaryGuestBinding.loader.show()
        // The flag is passed as both value and mask, so only that bit changes and other window
        // flags are kept.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    private fun enableTouch() {
        addSubsidiaryGuestBinding.loader.hide()
        // Clears only the bit set in disableTouch, leaving other window flags unchanged.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

    }
}
