/*
 * Shows one booking fetched by its ID and lets the user cancel it, add a special requirement, call
 * support or open ride tracking. onCreate inflates the view binding and builds a repository-backed
 * view model. It reads the booking ID from the launching intent and the auth token from shared
 * preferences, wires the click listeners, and starts the fetch only when both values exist. Each
 * server result arrives as a NetworkResult through view-model LiveData, which this activity
 * observes. The booking's success branch fills the text views and chooses which action layouts are
 * enabled or visible, based on booking_status and the booking_actions flags. The cancel and
 * special-requirement calls reuse bookingID and authToken with !!, so they rely on both having
 * been non-null in onCreate.
 */
package melletec.crdapp.ui.activity

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.format.DateFormat
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import melletec.crdapp.R
import melletec.crdapp.api.RetrofitHelper
import melletec.crdapp.databinding.ActivityRideDetailsBinding
import melletec.crdapp.fonts.CustomFontRobotoBold
import melletec.crdapp.fonts.CustomFontRobotoLight
import melletec.crdapp.fonts.CustomFontRobotoRegular
import melletec.crdapp.model.bookingconfirmationmodelnew.BookingDetailsResponseByID
import melletec.crdapp.model.cancelbooking.CancelBookingReq
import melletec.crdapp.model.cancelbooking.CancelBookingRes
import melletec.crdapp.model.specialrequirment.SpecialRequirmentReq
import melletec.crdapp.model.specialrequirment.SpecialRequirmentRes
import melletec.crdapp.storage.SharedPreference
import melletec.crdapp.utils.NetworkResult
import melletec.crdapp.view.edittextview.EditTextRobotoLight
import melletec.crdapp.viewmodel.BookingDetailsViewModel
import melletec.crdapp.viewmodel.viewmodelfactory.BookingConfirmationDetailsViewModelFactory

import com.google.gson.Gson

import java.util.Calendar
import java.util.Locale

class BookingDetailsActivity : AppCompatActivity() {
    /**
     * Non-null view of the binding: the !! throws if it is read before onCreate assigns the
     * backing field, so every view access must come after the inflate step.
     */
    val bookingDetailsActivity get() = _bookingDetailsActivity!!
    /**
     * Reason text most recently picked in the cancel dialog; cancelRidePopup resets it to the
     * first reason each time the dialog opens.
     */
    lateinit var bookingCancelReason: String
    private var _bookingDetailsActivity: ActivityRideDetailsBinding? = null
     private lateinit var bookingDetailsViewModel: BookingDetailsViewModel
    /**
     * Cancel request body, rebuilt whenever a reason is picked; the confirm button sends whatever
     * this holds at the moment it is tapped.
     */
    lateinit var cancelBookingReq: CancelBookingReq
    /**
     * Null when no token is stored, in which case the booking fetch is skipped.
     */
    private var authToken:String? = null
    /**
     * Null when the launching intent carries no "bookingid" extra, which also skips the fetch.
     */
    private var bookingID:String? = null
    /**
     * JSON of the last successfully fetched response_object. It is assigned only in the fetch's
     * success branch, and the tracking click passes it on as the "booking_details" extra.
     */
    private lateinit var mBookingDetailsByID:String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before any listener or observer touches
        // a view through bookingDetailsActivity.
        _bookingDetailsActivity =ActivityRideDetailsBinding.inflate(layoutInflater)
        setContentView(bookingDetailsActivity.root)

        // The base URL is set up on RetrofitHelper before its repository is read on the next line.
        RetrofitHelper.getRetrofit("https://api.carrental.example/")
        val repository = RetrofitHelper.bpMylesRepository

        // The factory hands the repository to the view model. ViewModelProvider scopes the
        // instance to this activity, so it outlives configuration changes.
        bookingDetailsViewModel = ViewModelProvider(
            this,
            BookingConfirmationDetailsViewModelFactory(repository)
        )[BookingDetailsViewModel::class.java]

        bookingID =intent.getStringExtra("bookingid")
        authToken =SharedPreference.getInstance(this).authToken
        initView()
        initViewEvent()
        // Without both values, the screen only logs. Listeners are still attached, but
        // widgetLayout stays hidden because it is made visible only on a successful fetch.
        if (bookingID!=null && authToken!=null){
            initBookingDetails()
        }else{
            Log.d("KLKLKLKL:- ", "onCreate: "+bookingID+" : "+(authToken!=null))
        }
    }

    /**
     * The parameter is the booking status, and the match is case-sensitive. "CONFIRMED" or
     * "PENDING_PAYMENT_CONFIRMATION" enables edit, special requirement and cancel. "Cancelled"
     * disables all three and sets a white label on the pending-payment background. Any other
     * value, such as "TRIP_IN_PROGRESS" or "CANCELLED", only disables them.
     */
    private fun EnableCancelBookingAction(cancelBookingAllowed: String){
        if (cancelBookingAllowed.equals("CONFIRMED") || cancelBookingAllowed.equals("PENDING_PAYMENT_CONFIRMATION") ){
            Log.d("LEVEL", "EnableCancelBookingAction: "+cancelBookingAllowed)
            bookingDetailsActivity.editBookingLayout.isEnabled = true
            bookingDetailsActivity.addSpecialRequirement.isEnabled = true
            bookingDetailsActivity.cancelRideLayout.isEnabled = true
            bookingDetailsActivity.editBookingLayout.isClickable = true
            bookingDetailsActivity.addSpecialRequirement.isClickable = true
            bookingDetailsActivity.cancelRideLayout.isClickable = true
        }else if (cancelBookingAllowed.equals("Cancelled")){
            bookingDetailsActivity.txtStatus.setText("Cancelled")
            bookingDetailsActivity.txtStatus.setTextColor(Color.parseColor("#FFFFFF"))
            bookingDetailsActivity.bookingStatusLayout.setBackgroundResource(R.drawable.background_pending_payment)
            bookingDetailsActivity.editBookingLayout.isEnabled = false
            bookingDetailsActivity.addSpecialRequirement.isEnabled = false
            bookingDetailsActivity.cancelRideLayout.isEnabled = false
            bookingDetailsActivity.editBookingLayout.isClickable = false
            bookingDetailsActivity.addSpecialRequirement.isClickable = false
            bookingDetailsActivity.cancelRideLayout.isClickable = false
        }else{
            bookingDetailsActivity.editBookingLayout.isEnabled = false
            bookingDetailsActivity.addSpecialRequirement.isEnabled = false
            bookingDetailsActivity.cancelRideLayout.isEnabled = false
            bookingDetailsActivity.editBookingLayout.isClickable  =false
            bookingDetailsActivity.addSpecialRequirement.isClickable =false
            bookingDetailsActivity.cancelRideLayout.isClickable = false
        }
    }
    /**
     * Shows the tracking layout for true and removes it from layout (GONE) for false.
     */
    private fun EnableBookingAction(cancelBookingAllowed: Boolean){
        if (cancelBookingAllowed != false){
            bookingDetailsActivity.driverTrackingLayout.visibility = View.VISIBLE
        }else{
            bookingDetailsActivity.driverTrackingLayout.visibility = View.GONE
        }
    }

    /**
     * Wires every button on the screen. These listeners only open dialogs, other screens or the
     * dialer; network calls start from the dialogs' own buttons.
     */
    private fun initViewEvent() {
        // Sends the booking as a JSON string extra. TrackingActivity therefore gets the data
        // without fetching it again.
        bookingDetailsActivity.driverTrackingLayout.setOnClickListener{
            val intent = Intent(this@BookingDetailsActivity, TrackingActivity::class.java)
            intent.putExtra("booking_details",mBookingDetailsByID)
            startActivity(intent)
        }
        bookingDetailsActivity.callUsLayout.setOnClickListener {
            // ACTION_DIAL only pre-fills the dialer; the user still places the call.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.setData(Uri.parse("tel:01234567890"))
            startActivity(intent)
        }
        bookingDetailsActivity.cancelRideLayout.setOnClickListener {
            cancelRidePopup()
        }
        bookingDetailsActivity.editBookingLayout.setOnClickListener {
            editBookingPopup()
        }
        bookingDetailsActivity.addSpecialRequirement.setOnClickListener {
            addSpecialRequirementPopup()
        }

        bookingDetailsActivity.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Starts the fetch, then observes the result with this activity as lifecycle owner. The
     * observer is therefore removed on destroy and receives the latest value when it is attached.
     */
    private fun initBookingDetails() {
        bookingDetailsViewModel.getBookingConfirmationDetails(bookingID!!,authToken!!)
        bookingDetailsViewModel.bookingConfirmationDetails.observe(this) {
            when (it) {
                is NetworkResult.Success ->{
                    bookingDetailsActivity.widgetLayout.visibility = View.VISIBLE
                    // Assumes a Success result always carries data; a null here throws.
                    val bookingDetailsByID: BookingDetailsResponseByID = it.data!!
                    // When response_object is null, nothing beyond widgetLayout's visibility
                    // changes.
                    if (bookingDetailsByID.response_object!=null){
                        EnableCancelBookingAction(bookingDetailsByID.response_object.booking_status)
                        // Gson turns the response object into a string so it can travel as an
                        // intent extra.
                        val jsonInString = Gson().toJson(bookingDetailsByID.response_object)
                        mBookingDetailsByID = jsonInString.toString()
                        bookingDetailsByID.response_object.guest_pickup_datetime
                        // toLong throws NumberFormatException if the pickup time is not a whole
                        // number. The value is treated as seconds since the epoch.
                        val date = convertLongToTime(bookingDetailsByID.response_object.guest_pickup_datetime.toLong())
                        bookingDetailsActivity.txtDateTime.setText(date)
                        // Prefixes the amount with the rupee sign and a space, so booking_amount
                        // 450 shows "₹ 450".
                        var pricedatabooking = "₹" +" "+bookingDetailsByID.response_object.booking_amount
                        bookingDetailsActivity.txtPrice.setText(pricedatabooking)
                        val txtCIty = "CityCab ride with" +" "+ bookingDetailsByID.response_object.guest_firstname
                        bookingDetailsActivity.txtDriverName.setText(txtCIty)
                        // Maps the raw status to a label. Both pending forms show "Pending
                        // Payment" on the pending background. "DRIVER_ARRIVING" and
                        // "TRIP_IN_PROGRESS" show "Ongoing" on the green border. Any other status
                        // is shown as-is on the green border.
                        if (bookingDetailsByID.response_object.booking_status!!.equals("PENDING_PAYMENT_CONFIRMATION")){
                            bookingDetailsActivity.txtStatus.setText("Pending Payment")
                            bookingDetailsActivity.bookingStatusLayout.setBackgroundResource(R.drawable.background_pending_payment)
                        }else{
                            if (bookingDetailsByID.response_object.booking_status!!.equals("Confirmed - Pending Payment")){
                                bookingDetailsActivity.txtStatus.setText("Pending Payment")
                                bookingDetailsActivity.bookingStatusLayout.setBackgroundResource(R.drawable.background_pending_payment)
                            }else if (bookingDetailsByID.response_object.booking_status!!.equals("DRIVER_ARRIVING")){
                                bookingDetailsActivity.txtStatus.setText("Ongoing")
                                bookingDetailsActivity.bookingStatusLayout.setBackgroundResource(R.drawable.background_green_square_border)
                            }else if (bookingDetailsByID.response_object.booking_status!!.equals("TRIP_IN_PROGRESS")){
                                bookingDetailsActivity.txtStatus.setText("Ongoing")
                                bookingDetailsActivity.bookingStatusLayout.setBackgroundResource(R.drawable.background_green_square_border)
                            }else{
                                bookingDetailsActivity.txtStatus.text = bookingDetailsByID.response_object.booking_status
                                bookingDetailsActivity.bookingStatusLayout.setBackgroundResource(R.drawable.background_green_square_border)
                            }
                        }

                        bookingDetailsActivity.txtPickupLocation.setText(bookingDetailsByID.response_object.guest_pickup_address)
                        bookingDetailsActivity.txtDropLocation.setText(bookingDetailsByID.response_object.guest_drop_geolocation)
                        bookingDetailsActivity.txtBookingIDValue.setText(bookingDetailsByID.response_object.booking_id)

                        // Only LOCAL_RENTAL and OUTSTATION bookings show the package row filled
                        // with booking_duration; every other service type hides it.
                        if (bookingDetailsByID.response_object.booking_service_type.equals("LOCAL_RENTAL")){
                            bookingDetailsActivity.packageLayout.visibility = View.VISIBLE
                            bookingDetailsActivity.txtPackage.setText(bookingDetailsByID.response_object.booking_duration)
                        }else if (bookingDetailsByID.response_object.booking_service_type.equals("OUTSTATION")){
                            bookingDetailsActivity.packageLayout.visibility = View.VISIBLE
                            bookingDetailsActivity.txtPackage.setText(bookingDetailsByID.response_object.booking_duration)
                        }else{
                            bookingDetailsActivity.packageLayout.visibility = View.GONE
                        }

                        // The !! throws if the flag is missing. The can_track_ride block below
                        // always sets the tracking layout's visibility afterwards, so that block
                        // decides its final state.
                        val cancelBookingAllowed: Boolean = bookingDetailsByID.response_object.booking_actions.is_view_invoice_allowed!!
                        if (cancelBookingAllowed){
                            EnableBookingAction(cancelBookingAllowed)
                        }
                        // When tracking is allowed, the label depends on the status.
                        // "TRIP_IN_PROGRESS" shows the trip-tracking text and replaces the
                        // "Ongoing" status set above with "Trip in progress"; any other status
                        // shows the driver-tracking text.
                        if (bookingDetailsByID.response_object.booking_actions.can_track_ride!!){
                            if (!bookingDetailsByID.response_object.booking_status!!.equals("TRIP_IN_PROGRESS")){
                                bookingDetailsActivity.txtTrackRide.setText(R.string.trackdriver)
                            }else{
                                bookingDetailsActivity.txtTrackRide.setText(R.string.tracktrip)
                                bookingDetailsActivity.txtStatus.setText("Trip in progress")
                            }
                            val cancelBookingAllowed: Boolean = bookingDetailsByID.response_object.booking_actions.can_track_ride!!
                            if (cancelBookingAllowed){
                                EnableBookingAction(cancelBookingAllowed)
                            }
                        }else{
                            EnableBookingAction(false)
                        }
                        Log.d("BookingDetails:- ", "initBookingDetails: "+bookingDetailsByID.response_object.booking_id)
                    }
                }
                is NetworkResult.Error ->{
                    Toast.makeText(this, "Server error", Toast.LENGTH_SHORT).show()
                    Log.d("Tester Demo", "Unable to find result")
                }
                else -> {
                    Toast.makeText(this, "Unable to find result failled", Toast.LENGTH_SHORT).show()
                    Log.d("TTTTTTTT", "Unable to find result failled")
                }
            }

        }
    }

    /**
     * Three checked-text rows act as a single choice: each click checks one row, unchecks the
     * other two and rebuilds the request. A request with the first reason is built before any tap,
     * so confirming straight away sends "Changed my mind". Cancel only dismisses; confirm
     * dismisses and then calls the API.
     */
    private fun cancelRidePopup(){
        val builder = AlertDialog.Builder(this)
        val PIN_bview = LayoutInflater.from(this).inflate(R.layout.custom_alert_dialog_for_cancel_reason, null)
        val builder2 = builder.setView(PIN_bview).show()
        bookingCancelReason = "Changed my mind"
        cancelBookingReq = CancelBookingReq(bookingCancelReason)
        val PIN_CANCEL = PIN_bview.findViewById<CustomFontRobotoRegular>(R.id.cancel)
        val tvPinReset = PIN_bview.findViewById<CustomFontRobotoRegular>(R.id.cancel_ride)
        val reason1 = PIN_bview.findViewById<CheckedTextView>(R.id.reason1)
        val reason2 = PIN_bview.findViewById<CheckedTextView>(R.id.reason2)
        val reason3 = PIN_bview.findViewById<CheckedTextView>(R.id.reason3)

        reason1.setOnClickListener {
            bookingCancelReason = "Changed my mind"
            reason1.setChecked(true)
            reason2.setChecked(false)
            reason3.setChecked(false)
            cancelBookingReq = CancelBookingReq(bookingCancelReason)
        }
        reason2.setOnClickListener {
            bookingCancelReason = "Booked another cab"
            reason1.setChecked(false)
            reason2.setChecked(true)
            reason3.setChecked(false)
            cancelBookingReq = CancelBookingReq(bookingCancelReason)
        }
        reason3.setOnClickListener{
            bookingCancelReason = "Driver is late"
            reason1.setChecked(false)
            reason2.setChecked(false)
            reason3.setChecked(true)
            cancelBookingReq = CancelBookingReq(bookingCancelReason)
        }
        PIN_CANCEL.setOnClickListener {
            builder2.dismiss()
        }

        tvPinReset.setOnClickListener {
            builder2.dismiss()
            cancelRideApi(cancelBookingReq)
        }
    }

    /**
     * Each call sends a new cancel request, but the observer is attached only once because of the
     * hasObservers guard. Repeated cancels therefore don't stack observers or duplicate toasts and
     * popups. Attaching after the request starts loses nothing, because LiveData delivers its
     * latest value to a new active observer.
     */
    private fun cancelRideApi(cancelBookingReq: CancelBookingReq) {
        bookingDetailsViewModel.getCancelRide(bookingID!!,authToken!!,cancelBookingReq)
        if (!bookingDetailsViewModel.bookingCancelRide.hasObservers()) bookingDetailsViewModel.bookingCancelRide.observe(this) {
            when (it) {
                is NetworkResult.Success ->{
                    val bookingCancelResDetails: CancelBookingRes = it.data!!
                    if (bookingCancelResDetails.response_object!=null){
                        // A reply with status "SUCCESS" gives the screen the same disabled
                        // "Cancelled" state as the status handling on load, without fetching the
                        // booking again.
                        if (bookingCancelResDetails.meta_data.status.equals("SUCCESS")){
                            bookingDetailsActivity.txtStatus.setText("Cancelled")
                            bookingDetailsActivity.txtStatus.setTextColor(Color.parseColor("#FFFFFF"))
                            bookingDetailsActivity.bookingStatusLayout.setBackgroundResource(R.drawable.background_pending_payment)
                            bookingDetailsActivity.editBookingLayout.isEnabled = false
                            bookingDetailsActivity.addSpecialRequirement.isEnabled = false
                            bookingDetailsActivity.cancelRideLayout.isEnabled = false
                            bookingDetailsActivity.editBookingLayout.isClickable  =false
                            bookingDetailsActivity.addSpecialRequirement.isClickable =false
                            bookingDetailsActivity.cancelRideLayout.isClickable = false
                        }else{
                            // toString on a null error_message shows the text "null" in the popup.
                            applyErrorMessagePopup(bookingCancelResDetails.meta_data.error_message.toString())
                            Log.d("BookingDetails:- ", "initBookingDetails: "+bookingCancelResDetails.meta_data.success_message)
                        }
                    }else{
                        // When response_object is null, the same error popup is shown regardless
                        // of meta_data.status.
                        applyErrorMessagePopup(bookingCancelResDetails.meta_data.error_message.toString())
                        Log.d("BookingDetails:- ", "initBookingDetails: "+bookingCancelResDetails.meta_data.success_message)
                    }
                }
                is NetworkResult.Error ->{
                    Toast.makeText(this, "Server error", Toast.LENGTH_SHORT).show()
                    Log.d("Tester Demo", "Unable to find result")
                }
                else -> {
                    Toast.makeText(this, "Unable to find result failled", Toast.LENGTH_SHORT).show()
                    Log.d("TTTTTTTT", "Unable to find result failled")
                }
            }

        }
    }

    /**
     * Generic message dialog; both the OK button and the cross icon only dismiss it.
     */
    private fun applyErrorMessagePopup(errorMsg:String){
        val builder = android.app.AlertDialog.Builder(this)
        val viewBox = LayoutInflater.from(this).inflate(R.layout.error_message_popup, null)
        val builderBox = builder.setView(viewBox).show()

        val btnOk = viewBox.findViewById<Button>(R.id.btnOkay)
        val txtErrorMsg = viewBox.findViewById<TextView>(R.id.txtErrorMsg)
        val ivCrossIcon = viewBox.findViewById<ImageView>(R.id.ivCrossIcon)

        txtErrorMsg.setText(errorMsg)
        btnOk.setOnClickListener {
            builderBox.dismiss()
        }
        ivCrossIcon.setOnClickListener {
            builderBox.dismiss()
        }

    }
    /**
     * Reuses a two-button layout and relabels its views in code. Editing is not done in the app:
     * the second button opens the dialer to the same support number as the call-us row.
     */
    private fun editBookingPopup(){
        val builder = AlertDialog.Builder(this)
        val PIN_bview = LayoutInflater.from(this).inflate(R.layout.custom_alert_dialog_two_btn, null)
        val builder2 = builder.setView(PIN_bview).show()
        val title = PIN_bview.findViewById<CustomFontRobotoBold>(R.id.title)
        val description = PIN_bview.findViewById<CustomFontRobotoLight>(R.id.message_view)
        val cancelBtn = PIN_bview.findViewById<CustomFontRobotoRegular>(R.id.cancel_sos)
        val callSupportBtn = PIN_bview.findViewById<CustomFontRobotoRegular>(R.id.dial_police)
        title.setText("Edit Booking")
        description.setText("Please contact our support for modifying your booking.")
        cancelBtn.setText("Cancel")
        callSupportBtn.setText("Call Support")
        cancelBtn.setOnClickListener {
            builder2.dismiss()
        }
        callSupportBtn.setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.setData(Uri.parse("tel:01234567890"))
            startActivity(intent)

        }
    }
    /**
     * An empty remark shows a toast and keeps the dialog open. Any non-empty text, including only
     * spaces since nothing is trimmed, is sent with false as the first field, and the dialog then
     * closes.
     */
    private fun addSpecialRequirementPopup(){
        val builder = AlertDialog.Builder(this)
        val PIN_bview = LayoutInflater.from(this).inflate(R.layout.speciaol_requiremtn, null)
        val builder2 = builder.setView(PIN_bview).show()
        val cancelBtn = PIN_bview.findViewById<CustomFontRobotoRegular>(R.id.cancel)
        val addBtn = PIN_bview.findViewById<CustomFontRobotoRegular>(R.id.done)
        val remark = PIN_bview.findViewById<EditTextRobotoLight>(R.id.remark)

        cancelBtn.setOnClickListener {
            builder2.dismiss()
        }
        addBtn.setOnClickListener {
            if (remark.getText().toString().length>0){
                val specialRequirementBooking = SpecialRequirmentReq(false,remark.getText().toString())
                specialRequirementApi(specialRequirementBooking)
                builder2.dismiss()
            }else{
                Toast.makeText(this, "Please enter your requirement", Toast.LENGTH_SHORT).show()
            }
        }
    }
    /**
     * Follows the same single-observer pattern as cancelRideApi. Only a "SUCCESS" status shows a
     * toast. Other statuses are only logged, and a null response_object produces no feedback at
     * all.
     */
    private fun specialRequirementApi(specialRequirmentReq: SpecialRequirmentReq) {
        bookingDetailsViewModel.getSpecialRequirement(bookingID!!,authToken!!,specialRequirmentReq)
        if (!bookingDetailsViewModel.specialRequirement.hasObservers()) bookingDetailsViewModel.specialRequirement.observe(this) {
            when (it) {
                is NetworkResult.Success ->{
                    val specialRequirementDetails: SpecialRequirmentRes = it.data!!
                    if (specialRequirementDetails.response_object!=null){
                        if (specialRequirementDetails.meta_data.status.equals("SUCCESS")){
                            Log.d("BookingDetails:- ", "initBookingDetails: "+specialRequirementDetails.response_object.trip_update_msg)
                            Toast.makeText(this, "Your requirements have been added successfully", Toast.LENGTH_SHORT).show()
                        }else{
                            Log.d("BookingDetails:- ", "initBookingDetails: "+specialRequirementDetails.response_object.trip_update_msg)
                        }
                    }
                }
                is NetworkResult.Error ->{
                    Toast.makeText(this, "Server error", Toast.LENGTH_SHORT).show()
                    Log.d("Tester Demo", "Unable to find result")
                }
                else -> {
                    Toast.makeText(this, "Unable to find result failled", Toast.LENGTH_SHORT).show()
                    Log.d("TTTTTTTT", "Unable to find result failled")
                }
            }

        }
    }
    /**
     * Multiplies seconds by 1000 to get milliseconds; for example, 90 becomes 90,000 ms. The
     * result is formatted in the device's default time zone as short weekday, two-digit day, short
     * month, four-digit year and 24-hour time. A null input returns an empty string.
     */
    fun convertLongToTime(ts: Long?): String {
        if (ts == null){
            return ""
        }else{
            val cal = Calendar.getInstance(Locale.getDefault())
            // timestamp is given in seconds
            cal.timeInMillis = ts * 1000
            return DateFormat.format("E, dd MMM yyyy HH:mm",cal).toString()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Has no body; onCreate calls it before initViewEvent.
     */
    private fun initView() {

    }
}
