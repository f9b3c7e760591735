/*
 * Loads and shows one booking's details for the booking id passed in the launching intent.
 * onCreate inflates the view binding, builds the view model through its factory with the
 * Retrofit-backed repository, and reads the id and the stored auth token. Only when both are
 * present does it call initBookingDetails. That method observes the view model's loader flag to
 * block and unblock touches, starts the fetch, and fills the ride card from the observed
 * NetworkResult, mapping booking_status values to display labels and backgrounds. Two support rows
 * open the phone dialer with a fixed number.
 */
package melletec.crdapp.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import melletec.crdapp.R
import melletec.crdapp.api.RetrofitHelper
import melletec.crdapp.databinding.ActivityRideDetails2Binding
import melletec.crdapp.storage.SharedPreference
import melletec.crdapp.utils.NetworkResult
import melletec.crdapp.viewmodel.BookingDetailsViewModel
import melletec.crdapp.viewmodel.viewmodelfactory.BookingConfirmationDetailsViewModelFactory

import java.util.Calendar
import java.util.Locale

class BookingDetailsActivity2 : AppCompatActivity() {

    /**
     * Backing field for the view binding, set in onCreate; the non-null getter below throws if it
     * is read before then.
     */
    private var _bookingDetailsActivity2: ActivityRideDetails2Binding? = null
    val bookingDetailsActivity2: ActivityRideDetails2Binding get() = _bookingDetailsActivity2!!
    private lateinit var bookingDetailsViewModel: BookingDetailsViewModel
    private var bookingID: String? = null
    private var authToken: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _bookingDetailsActivity2 = ActivityRideDetails2Binding.inflate(layoutInflater)
        setContentView(bookingDetailsActivity2.root)
        // Called with the API base URL before bpMylesRepository is read on the next line.
        RetrofitHelper.getRetrofit("https://booking-api.example/")
        val bpMylesRepository = RetrofitHelper.bpMylesRepository
        // The factory hands the repository to the view model; ViewModelProvider scoped to this
        // activity returns the same instance across configuration changes.
        bookingDetailsViewModel = ViewModelProvider(
            this,
            BookingConfirmationDetailsViewModelFactory(bpMylesRepository)
        )[BookingDetailsViewModel::class.java]
        // Either value may be null: the id when the intent lacks a "bookingid" extra, the token
        // when none is stored. The check below then skips the fetch and the screen stays unfilled.
        bookingID = intent.getStringExtra("bookingid")
        authToken = SharedPreference.getInstance(this).authToken
        initView()
        initViewEvent()
        if (bookingID != null && authToken != null)
            initBookingDetails()
        else
            Log.d("KLKLKLKL:- ", "onCreate: $bookingID : ${authToken != null}")
    }

    private fun initView() {}

    private fun initViewEvent() {
        // The safety and lost-item rows both use ACTION_DIAL, which opens the dialer with the
        // number filled in and needs no call permission.
        bookingDetailsActivity2.ivBack.setOnClickListener { finish() }
        bookingDetailsActivity2.safetyIssueLayout.setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:0555010000")
            startActivity(intent)
        }

        bookingDetailsActivity2.lostItemLayout.setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:0555010000")
            startActivity(intent)
        }
    }

    /**
     * Shows the loader and sets FLAG_NOT_TOUCHABLE so no input reaches the screen during a
     * request; enableTouch reverses both steps.
     */
    private fun disableTouch() {
        bookingDetailsActivity2.loader.show()
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    private fun enableTouch() {
        bookingDetailsActivity2.loader.hide()
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    @SuppressLint("ResourceAsColor")
    private fun initBookingDetails() {
        // Registered before the fetch starts, so the first loading value is seen. True blocks
        // touches and false restores them.
        bookingDetailsViewModel.loader.observe(this) { loading ->
            if (loading) disableTouch() else enableTouch()
        }
        // The non-null assertions rest on the null check in onCreate, the only caller.
        bookingDetailsViewModel.getBookingConfirmationDetails(bookingID!!, authToken!!)
        // Success fills the views, Error shows a server-error toast, and any other NetworkResult
        // subtype shows a failure toast.
        bookingDetailsViewModel.bookingConfirmationDetails.observe(this) { it ->
            when (it) {
                is NetworkResult.Success -> {
                    bookingDetailsActivity2.widgetLayout.visibility = View.VISIBLE
                    // When response_object is null, the widget layout is still made visible, but
                    // its text fields keep their layout defaults.
                    if (it.data!!.response_object != null) {
                        bookingDetailsActivity2.txtDriverName.text =
                            "Cabline ride with ${it.data!!.response_object.guest_firstname}"
                        // guest_pickup_datetime holds epoch seconds as a string; toLong throws
                        // NumberFormatException if the string is not numeric.
                        val formattedDate =
                            convertLongToTime(it.data!!.response_object.guest_pickup_datetime.toLong())
                        bookingDetailsActivity2.txtDateTime.text = formattedDate
                        bookingDetailsActivity2.txtPrice.text =
                            "\u20b9 ${it.data!!.response_object.booking_amount}"
                        bookingDetailsActivity2.txtStatus.text =
                            it.data!!.response_object.booking_status
                        bookingDetailsActivity2.txtDropLocation.text =
                            it.data!!.response_object.guest_drop_geolocation
                        Log.d(
                            "PPPPPPPPP",
                            "initBookingDetails: ${it.data!!.response_object.guest_pickup_address}"
                        )
                        bookingDetailsActivity2.txtPickupLocation.text =
                            it.data!!.response_object.guest_pickup_address
                        bookingDetailsActivity2.txtBookingID.text = "Booking Id"
                        bookingDetailsActivity2.txtBookingIDValue.text = it.data!!.response_object.booking_id

                        // Overwrites the raw status set above for known values. Both
                        // pending-payment codes show "Pending Payment" on the pending background.
                        // CANCELLED shows "Cancelled" in white on that same background.
                        // TRIP_COMPLETE changes only the text and keeps the current background.
                        // Any other status is shown as-is on the green bordered background.
                        if(it.data!!.response_object.booking_status == "PENDING_PAYMENT_CONFIRMATION" ) {
                            bookingDetailsActivity2.txtStatus.text = "Pending Payment"
                            bookingDetailsActivity2.bookingStatusLayout.setBackgroundResource(R.drawable.background_pending_payment)
                        } else if(it.data!!.response_object.booking_status == "Confirmed - Pending Payment") {
                            bookingDetailsActivity2.txtStatus.text = "Pending Payment"
                            bookingDetailsActivity2.bookingStatusLayout.setBackgroundResource(R.drawable.background_pending_payment)
                        } else  if(it.data!!.response_object.booking_status == "CANCELLED" ) {
                            bookingDetailsActivity2.txtStatus.text = "Cancelled"
                            bookingDetailsActivity2.txtStatus.setTextColor(Color.parseColor("#FFFFFF"))
                            bookingDetailsActivity2.bookingStatusLayout.setBackgroundResource(R.drawable.background_pending_payment)
                        }  else if(it.data!!.response_object.booking_status == "TRIP_COMPLETE") {
                            bookingDetailsActivity2.txtStatus.text = "Trip Completed"
                        } else {
                            bookingDetailsActivity2.txtStatus.text = it.data!!.response_object.booking_status
                            bookingDetailsActivity2.bookingStatusLayout.setBackgroundResource(R.drawable.background_green_square_border)
                        }

                        // The invoice row depends on the description field, not booking_status,
                        // and nothing here hides it again.
                        if(it.data?.response_object!!.guest_booking_status_description == "Trip Completed") {
                            bookingDetailsActivity2.viewInvoiceLayout.visibility = View.VISIBLE
                        }
                    }
                }
                is NetworkResult.Error -> {
                    Toast.makeText(this, "Server error", Toast.LENGTH_SHORT).show()
                    Log.d("Jordan Demo", "Unable to find result")
                }
                else -> {
                    Toast.makeText(this,"Unable to find result failled",Toast.LENGTH_SHORT).show()
                    Log.d("TTTTTTTT","Unable to find result failled")
                }
            }
        }
    }

    // ts is in seconds
    fun convertLongToTime(ts: Long?): String {
        // A null timestamp yields an empty string.
        val ts = ts ?: return ""
        val date = Calendar.getInstance(Locale.getDefault()).run {
            // Seconds are scaled to milliseconds, so ts = 90 gives 90000 ms. With the device time
            // zone at UTC, that formats as "Thu, 01 Jan 1970 00:01", and HH gives a 24-hour clock.
            timeInMillis = ts * 1000L
            timeInMillis
        }
        return DateFormat.format("E, dd MMM yyyy HH:mm", date).toString()
    }


}
