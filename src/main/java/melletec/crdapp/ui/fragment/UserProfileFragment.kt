/*
 * Shows the signed-in user's profile screen. When its view is created it reads the stored auth
 * token, builds a ProfileViewModel over the Retrofit repository, and requests profile and
 * rebooking details. The observers of those requests fill the name, the user-type label and the
 * rebooking entry, and they store userName, userMobileNo and serviceType for the click handlers to
 * read later. The loader LiveData shows a spinner and blocks touches on the host window while
 * requests run. Clicks go to the host through Communicator, open the account-info or logout
 * dialogs, start PlanYourRidesActivity or open the dialer.
 */
package melletec.crdapp.ui.fragment

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import melletec.crdapp.R
import melletec.crdapp.api.RetrofitHelper
import melletec.crdapp.databinding.FragmentUserProfileBinding
import melletec.crdapp.fonts.CustomFontRobotoLight
import melletec.crdapp.fonts.CustomFontRobotoRegular
import melletec.crdapp.session.SessionManager
import melletec.crdapp.storage.SharedPreference
import melletec.crdapp.ui.activity.LoginActivity
import melletec.crdapp.ui.activity.PlanYourRidesActivity
import melletec.crdapp.utils.NetworkResult
import melletec.crdapp.viewmodel.ProfileViewModel
import melletec.crdapp.viewmodel.viewmodelfactory.ProfileViewModelFactory

import com.google.android.gms.maps.model.LatLng

class UserProfileFragment : Fragment() {
    /**
     * Set in onCreateView; the non-null getter below throws if it is read before inflation.
     */
    private var _fragmentUserProfileBinding: FragmentUserProfileBinding? = null
    val fragmentUserProfileBinding get() = _fragmentUserProfileBinding!!
    lateinit var sessionManager: SessionManager
    /**
     * Read from SharedPreference in onCreateView before initView, because both requests in
     * initView send it.
     */
    private lateinit var mAuthToken: String
    lateinit var profileViewModel: ProfileViewModel
    /**
     * Both this and userMobileNo stay null until a SUCCESS profile response arrives; the
     * account-info click checks them before opening the popup.
     */
    var userName: String? = null
    var userMobileNo: String? = null
    private lateinit var communicator: Communicator
    lateinit var rebookingLatLon: LatLng
    /**
     * Takes the first rebooking entry's booking_service_type and is assigned only when that list
     * is non-empty.
     */
    lateinit var serviceType: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _fragmentUserProfileBinding = FragmentUserProfileBinding.inflate(inflater, container, false)
        mAuthToken = SharedPreference.getInstance(activity).authToken
        initView()
        initEvents()
        return fragmentUserProfileBinding.root
    }

    private fun initView() {
        sessionManager = SessionManager.getInstance(context)
        // The return value is dropped; the helper is called before bpMylesRepository is read from
        // it on the next line.
        RetrofitHelper.getRetrofit("https://api.rental.example/")
        val bpMylesRepository = RetrofitHelper.bpMylesRepository
        // The provider is scoped to this fragment, so the factory builds a ViewModel only when
        // none is stored yet for it.
        profileViewModel = ViewModelProvider(
            this,
            ProfileViewModelFactory(bpMylesRepository)
        ).get(
            ProfileViewModel::class.java
        )
        // Observers use viewLifecycleOwner, so callbacks stop when the view is destroyed and never
        // touch a binding that is gone.
        profileViewModel.loader.observe(viewLifecycleOwner) {
            if (it) {
                disableTouch()
            } else {
                enableTouch()
            }
        }
        // The request starts before the observer is attached, but LiveData hands its latest value
        // to a new active observer, so a fast response is still delivered.
        profileViewModel.getProfileDetails(mAuthToken)
        profileViewModel.profileDetailsRes.observe(viewLifecycleOwner, Observer { response ->
            when (response) {
                is NetworkResult.Success -> {
                    // Only a SUCCESS status changes the UI; any other status is ignored. The !!
                    // throws if data or meta_data is null.
                    if (response.data?.meta_data!!.status == "SUCCESS") {
                        fragmentUserProfileBinding.txtName.text = response.data?.response_object!!.user_first_name
                        // The facilitator flag decides the label in both branches. For example, a
                        // VERIFIED_CORPORATE facilitator shows "Facilitator", and a non-verified
                        // non-facilitator shows "Personal".
                        var isUserFacilitator = SharedPreference.getInstance(activity).isUserIsFacilitator
                        if (response.data?.response_object?.corporate_status == "VERIFIED_CORPORATE") {
                            if(isUserFacilitator){
                                fragmentUserProfileBinding.txtUserType.text="Facilitator"
                            }else{
                                fragmentUserProfileBinding.txtUserType.text="Corporate"
                            }
                            // Both branches show the account layout and store the name and number,
                            // so only the label differs with corporate_status.
                            fragmentUserProfileBinding.accountInformationLayout.visibility=View.VISIBLE
                            userName=response.data?.response_object?.user_first_name
                            userMobileNo=response.data?.response_object?.user_mobile_number
                        } else {
                            fragmentUserProfileBinding.accountInformationLayout.visibility=View.VISIBLE
                            userName=response.data?.response_object?.user_first_name
                            userMobileNo=response.data?.response_object?.user_mobile_number
                            if(isUserFacilitator){
                                fragmentUserProfileBinding.txtUserType.text="Facilitator"
                            }else{
                                fragmentUserProfileBinding.txtUserType.text="Personal"
                            }
                        }
                    }
                }
                is NetworkResult.Error -> {
                    Toast.makeText(activity, "Server error", Toast.LENGTH_SHORT).show()
                }

                else -> {
                    Toast.makeText(
                        activity,
                        "Unable to find result failled",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })
        //rebook_booking_layout
        profileViewModel.getRebookingDetails(mAuthToken)
        profileViewModel.rebookingRes.observe(viewLifecycleOwner, Observer { response ->
            when (response) {
                is NetworkResult.Success -> {
                    if (response.data?.meta_data!!.status == "SUCCESS") {
                       // A non-empty list shows the rebook entry and keeps the first item's
                       // service type; an empty list hides it. Error results for rebooking show
                       // nothing.
                       if(response.data?.response_object?.size!!>0){
                           fragmentUserProfileBinding.rebookBookingLayout.visibility=View.VISIBLE
                           serviceType=response.data?.response_object!![0].booking_service_type
                       }else{
                           fragmentUserProfileBinding.rebookBookingLayout.visibility=View.GONE
                       }
                    }
                }
                is NetworkResult.Error -> {
                }

                else -> {
                    Toast.makeText(
                        activity,
                        "Unable to find result failled",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })


    }

    /**
     * Registers click handlers on the inflated binding, so it must run after onCreateView has set
     * the binding.
     */
    private fun initEvents() {
        fragmentUserProfileBinding.rideLayout.setOnClickListener(View.OnClickListener {
            // Only this text is sent; the host activity decides what to do with it.
            communicator.sendMessage("Switch to Ride fragment")
        })
        fragmentUserProfileBinding.logoutLayout.setOnClickListener(View.OnClickListener {
            initLogoutPopup()
        })
        fragmentUserProfileBinding.rebookBookingLayout.setOnClickListener(View.OnClickListener {
            if(serviceType!=null){
                val intent = Intent(context, PlanYourRidesActivity::class.java)
                // The stored service type goes under the key "selectedServiceCategory" for the
                // planning screen.
                intent.putExtra("selectedServiceCategory",serviceType)
                startActivity(intent)
            }else{
                Toast.makeText(context, "Unable to find service type", Toast.LENGTH_SHORT).show()
            }
        })
        fragmentUserProfileBinding.accountInformationLayout.setOnClickListener(View.OnClickListener {
            // Both values must be present, which means a SUCCESS profile response has already been
            // handled.
            if(userName!=null && userMobileNo!=null){
                initAccountInformationPopup(userName!!,userMobileNo!!)
            }else{
                Toast.makeText(context, "Unable to find user information", Toast.LENGTH_SHORT).show()
            }
        })
        fragmentUserProfileBinding.helpLayout.setOnClickListener(View.OnClickListener {
            // ACTION_DIAL opens the dialer with the number filled in and places no call, so no
            // call permission is needed.
            val intent = Intent(Intent.ACTION_DIAL) //Dial intent
            intent.data = Uri.parse("tel:" + "000000000000") // Set phone number
            startActivity(intent) // Start activity
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host does not implement Communicator. onAttach
        // runs before onCreateView, so communicator is set before any click handler can fire.
        communicator = context as Communicator
    }

    /**
     * Implemented by the host activity to receive messages from this fragment.
     */
    interface Communicator {
        fun sendMessage(message: String?)
    }

    /**
     * Shows a custom confirm dialog; cancel only dismisses it, and done logs the user out and
     * restarts at the login screen.
     */
    private fun initLogoutPopup() {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.logout_popup_layout, null)
        val builder = AlertDialog.Builder(context)
            .setView(view)
        // show() returns the dialog, which is kept so the buttons can dismiss it.
        val alertDialog1 = builder.show()
        val cancel = view.findViewById<CustomFontRobotoRegular>(R.id.cancel)
        val done = view.findViewById<CustomFontRobotoRegular>(R.id.done)
        cancel.setOnClickListener { alertDialog1.dismiss() }
        done.setOnClickListener {
            // The login status is cleared before LoginActivity starts, so the session is already
            // marked logged out when that activity opens.
            sessionManager.setAppLoginStatus(false)
            val intent = Intent(context, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // This ORs onto the CLEAR_TOP set above. NEW_TASK with CLEAR_TASK starts login in a
            // fresh task, so Back cannot return to this screen.
            intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            // Finishes this activity and those below it in the task that share its affinity.
            requireActivity().finishAffinity()
        }
    }

    /**
     * Shows a dialog with the given name and mobile number; the cross icon closes it.
     */
    private fun initAccountInformationPopup(name:String,mobileNumber:String) {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.account_information_popup_layout, null)
        val builder = AlertDialog.Builder(context)
            .setView(view)
        val alertDialog1 = builder.show()
        val txtNameValue = view.findViewById<CustomFontRobotoLight>(R.id.txtNameValue)
        val txtMobileNo = view.findViewById<CustomFontRobotoLight>(R.id.txtMobileNo)
        val crossIcon = view.findViewById<ImageView>(R.id.ivCrossIcon)
        txtNameValue.text=name
        txtMobileNo.text=mobileNumber
        crossIcon.setOnClickListener { alertDialog1.dismiss() }
    }

    /**
     * FLAG_NOT_TOUCHABLE is set on the activity's window, so the whole screen ignores touches
     * until enableTouch clears it.
     */
    private fun disableTouch() {
        fragmentUserProfileBinding.loader.show()
        val window = activity?.window
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    /**
     * Hides the spinner and clears the flag set by disableTouch; the loader observer calls it when
     * loading becomes false.
     */
    private fun enableTouch() {
        fragmentUserProfileBinding.loader.hide()
        val window = activity?.window
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Preselects a radio button from the stored isUserLoggedHasCorporate value. Tapping either
     * button checks it, unchecks the other, saves the choice through setIsUserLoggedInHarCorporate
     * and closes the dialog. For example, if the stored value is true, the second button starts
     * checked, and tapping the first saves false.
     */
    private fun openUserTypePopup() {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.choose_user_type_popup, null)
        val builder = AlertDialog.Builder(context)
            .setView(view)
        val alertDialog1 = builder.show()
        val rbOneWay = view.findViewById<RadioButton>(R.id.rbOneWay)
        val rbIsCorporate = view.findViewById<RadioButton>(R.id.rbBytheHour)
        var isUserLoggedHasCorporate = SharedPreference.getInstance(context).isUserLoggedHasCorporate
        when (isUserLoggedHasCorporate) {
            true -> {
                rbOneWay.isChecked = false
                rbIsCorporate.isChecked = true
            }

            false -> {
                rbOneWay.isChecked = true
                rbIsCorporate.isChecked = false
            }
        }
        rbOneWay.setOnClickListener(View.OnClickListener {
            rbOneWay.isChecked = true
            rbIsCorporate.isChecked = false
            isUserLoggedHasCorporate = false
            SharedPreference.getInstance(context).setIsUserLoggedInHarCorporate(isUserLoggedHasCorporate)
            alertDialog1.dismiss()
        })
        rbIsCorporate.setOnClickListener(View.OnClickListener {
            rbOneWay.isChecked = false
            rbIsCorporate.isChecked = true
            isUserLoggedHasCorporate = true
            SharedPreference.getInstance(context).setIsUserLoggedInHarCorporate(isUserLoggedHasCorporate)
            alertDialog1.dismiss()
        })
    }
    /**
     * Shows the not_a_corporate_user_layout dialog; its cross icon only dismisses it.
     */
    private fun notACorporateUserPopup() {
        val view: View =
            LayoutInflater.from(activity).inflate(R.layout.not_a_corporate_user_layout, null)
        val builder=AlertDialog.Builder(activity)
            .setView(view)
        val alertdialog=builder.show()
        val crossIcon=view.findViewById<ImageView>(R.id.ivCrossIcon)
        crossIcon.setOnClickListener(View.OnClickListener {
            alertdialog.dismiss()
        })
    }

}
