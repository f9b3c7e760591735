/*
 * Lets the user pick a vehicle category and car for a trip from a pickup point to a drop point, or
 * for an hourly rental with no drop point, then fetch fare estimates, set payment, billing, coupon
 * and GST options, and create the booking. onCreate reads the trip from intent extras and requests
 * pre-booking details; their observer fills the category list, a category tap requests estimates,
 * and the estimate observer fills the car list. A car tap stores the chosen estimate, which the
 * payment, booking and payment-gateway code then read. Many mutable fields (isCorporate,
 * mSubsidiaryId, selected_payment_index, convertTimeStamp2) are written by popups, result
 * launchers and observers and read when the booking is built, so an estimate request and a car
 * selection must come before booking. The map draws pickup and drop markers with an arc route
 * between them, fades the bottom card while the camera moves, and reverse-geocodes the point where
 * a user drag ends.
 */
package melletec.crdapp.ui.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import melletec.crdapp.R
import melletec.crdapp.RequestHandler.CustomVolley
import melletec.crdapp.RequestHandler.VolleyTaskListener
import melletec.crdapp.api.RetrofitHelper
import melletec.crdapp.application.CarZoneRentApp
import melletec.crdapp.databinding.SelectCarActivityBinding
import melletec.crdapp.helper.AppConstant
import melletec.crdapp.model.InsertGSTRequest
import melletec.crdapp.model.InsertGSTResponse
import melletec.crdapp.model.createbooking.ConfirmationFields
import melletec.crdapp.model.createbooking.ConfirmationFieldsX
import melletec.crdapp.model.createbooking.CreateBookingReq
import melletec.crdapp.model.createbooking.CreateHourlyBookingReq
import melletec.crdapp.model.prebookingdetails.BookingBillingField
import melletec.crdapp.model.prebookingdetails.CorporateUser
import melletec.crdapp.model.prebookingdetails.PreBookingQueryReq
import melletec.crdapp.model.prebookingdetails.Service
import melletec.crdapp.model.prebookingdetails.Subsidiary
import melletec.crdapp.model.prebookingdetails.VehicleModel
import melletec.crdapp.model.prebookingdetails.VehicleType
import melletec.crdapp.model.prebookingestimate.AvailablePaymentOption
import melletec.crdapp.model.prebookingestimate.PreBookingEstimateReq
import melletec.crdapp.model.prebookingestimate.PreBookingEstimateRes
import melletec.crdapp.model.prebookingestimate.PreBookingHourlyEstimateReq
import melletec.crdapp.model.prebookingestimate.ResponseObject
import melletec.crdapp.model.prebookingres.CreateBookingRes
import melletec.crdapp.storage.SharedPreference
import melletec.crdapp.ui.adapter.CarHeadingListAdapter
import melletec.crdapp.ui.adapter.CarListAdapter
import melletec.crdapp.utils.CommonUtil
import melletec.crdapp.utils.GetAddressFromLocation
import melletec.crdapp.utils.NetworkManager
import melletec.crdapp.utils.NetworkResult
import melletec.crdapp.utils.URLConstant
import melletec.crdapp.viewmodel.PaymentViewModel
import melletec.crdapp.viewmodel.PreBookingDetailViewModel
import melletec.crdapp.viewmodel.viewmodelfactory.PaymentViewModelFactory
import melletec.crdapp.viewmodel.viewmodelfactory.PreBookingDetailsViewModelFactory

import com.zennovel.trail.Route
import com.zennovel.trail.RouteOverlayView
import com.android.volley.AuthFailureError
import com.android.volley.NetworkError
import com.android.volley.NoConnectionError
import com.android.volley.ParseError
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.json.JSONObject

/**
 * Acts as its own map-ready and camera-move listener; onMapReady registers it for all four camera
 * callbacks, but only when a location permission is granted.
 */
class SelectCarActivity : AppCompatActivity(), OnMapReadyCallback,
    GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraMoveListener,
    GoogleMap.OnCameraMoveCanceledListener, GoogleMap.OnCameraIdleListener {
    /**
     * Read from preferences in onCreate and sent with every estimate and booking request; it is
     * also placed into the payment URL built in paymentscreenLoading.
     */
    private lateinit var authToken: String
    /**
     * Corporate-login flag from preferences; onCreate uses it only to seed isCorporate.
     */
    private var mIsCorp = false
    /**
     * Re-read from preferences whenever the payment screen returns. It decides whether the
     * payment-option icon opens the billing screen directly, which layout the personal-use popup
     * shows, and whether the guest user list is handled.
     */
    private var mIsFacilitator = false
    /**
     * Working corporate flag sent with details, estimate and booking requests. It starts as
     * mIsCorp and can become false in callPrebookingEstimates, in the personal-use popup, or after
     * a FAILURE estimate; the payment screen's result can set it either way.
     */
    private var isCorporate = false
    /**
     * Zero means no subsidiary is chosen. A category tap sets it to the first subsidiary's id, the
     * billing screen's result overwrites it, and createBooking forces it back to 0 for
     * non-corporate bookings. createBooking refuses a corporate booking only when the value is -1.
     */
    private var mSubsidiaryId = 0
    /**
     * Guest user's corporate id. The details observer sets it to the first guest's corp_id, or to
     * "0" when the guest list is empty. The guest list screen can replace it, and only the
     * point-to-point booking request sends it.
     */
    private var corporateID: String? = null
    /**
     * True only after the personal-use checkbox is applied, unless the payment screen's result
     * overwrites it. Both booking request types send it.
     */
    private var isPersonalUses = false
    private var carListHeading: List<Service>? = null
    /**
     * Makes the fades run once per camera gesture: a move start hides the card only while it is
     * shown, and camera idle restores it only while it is hidden.
     */
    private var isCardHidden = false
    private var map: GoogleMap? = null
    var selectedEstimatesIndex = 0

    /**
     * Distance in metres. When a user drag ends at least this far from the previous selected
     * point, the loader is shown until reverse geocoding finishes.
     */
    val MINIMUM_MAP_MOVE_DISTANCE = 300
    private var mMapFragment: SupportMapFragment? = null
    /**
     * Device location from the application's last known fix. The location button animates the
     * camera back to it, so that button needs onMapReady to have found a fix.
     */
    private var currentLatLng: LatLng? = null
    var selectedIndex = 0
    var fareStatus = false

    /**
     * carCatId of the tapped estimate row, sent in both confirmation-field types when booking.
     */
    var carId: Int = 0
    lateinit var paymentViewModel: PaymentViewModel
    /**
     * Fare breakup dialog, assigned at the end of onFareEstimateClick. The dialog's own cancel
     * button closes it through this field.
     */
    lateinit var dialog: AlertDialog

    /**
     * Set only when a car row is tapped. setPaymentMethod, setPaymentText, createBooking and the
     * payment-gateway launch read it, so each of them throws UninitializedPropertyAccessException
     * before a car has been selected.
     */
    lateinit var preBookingEstimatedResponseObject: ResponseObject

    private var pickupDate: String? = null
    private var pickupTime: String? = null
    private var pickupAddress: String? = null
    private var dropAddress: String? = null
    /**
     * Index into the selected estimate's available_payment_options. It starts at 0 and takes the
     * value returned by the payment screen, and createBooking uses it to pick the payment mode id.
     */
    private var selected_payment_index = 0

    private var mSubsidiaryArrayList = arrayListOf<Subsidiary>()
    private var mGuestUserArrayList = arrayListOf<CorporateUser>()

    /**
     * Category passed back by the category adapter on a tap. It differs from
     * selectedServiceCategory, the intent value, which the hourly requests use instead.
     */
    private var serviceCategory: String? = null
    /**
     * Read from the intent only for OUTSTATION. It becomes "N/A" before an estimate when missing,
     * and createBooking sets it to "N/A" for every other category.
     */
    private var packageName: String? = null

    /**
     * Set on a category tap; the estimate observer passes its vehicle_models to the car adapter,
     * so an estimate result must not arrive before a category has been tapped.
     */
    private lateinit var vehicleType: VehicleType
    /**
     * Model ids of the tapped category, sent in the estimate request. The estimate observer
     * replaces it with an empty list once a matching estimate arrives.
     */
    private var car_ids = arrayListOf<Int>()
    /**
     * Set when the user starts a drag or presses the location button, and cleared at the next
     * camera idle. Only then is the camera target turned into a new selected point.
     */
    private var isMapScrolledByUser: Boolean = false
    /**
     * Pickup point from the intent. Every estimate, booking and confirmation extra uses it; map
     * drags change selectedLatLng, not this.
     */
    private var pickLatLng: LatLng? = null
    /**
     * Point shown by the pickup marker. It starts as pickLatLng in onMapReady and changes after a
     * user drag or the location button, but feeds only the map drawing and reverse geocoding.
     */
    private var selectedLatLng: LatLng? = null
    /**
     * Null in hourly mode, so every read of it is guarded by !hourlyPickupStatus or by the
     * OUTSTATION category.
     */
    private var dropLatLng: LatLng? = null
    private var _selectCarActivity: SelectCarActivityBinding? = null
    /**
     * Billing fields from the details response or from the billing screen's result. createBooking
     * replaces null with an empty list before building a request.
     */
    private var mBookingFeilds: List<BookingBillingField>? = null
    private var subsidiaries: ArrayList<Subsidiary>? = null

    lateinit var insertGSTRequest: InsertGSTRequest
    private var preBookingEstimateResponseObj: List<ResponseObject>? = null
    /**
     * Holds a GSTIN only after the verification service accepts it; createBooking sends "N/A"
     * otherwise.
     */
    private var insertGstNo: String? = null
    /**
     * Pickup time in epoch seconds, set by callPrebookingEstimates. Both booking requests send its
     * text, so a booking before any estimate request throws UninitializedPropertyAccessException.
     */
    private lateinit var convertTimeStamp2: BigDecimal
    private var callingStatus = false
    /**
     * Label of the selected payment option, set by setPaymentText and passed on as the
     * "cash_payment" extra to the confirmation and payment screens.
     */
    private var getPaymentMode: String? = null
    private var duration_string: String? = null
    private var vehicleTypeName: String? = null
    /**
     * Coupon text from the coupon popup, trimmed; createBooking sends "N/A" when none was saved.
     */
    private var applyCoupon: String? = null
    private var paymentStatus = false
    /**
     * Created lazily by showLoader and reused. The reverse-geocode callback dismisses it.
     */
    private var progressDialog: ProgressDialog? = null
    private var selectedServiceCategory: String? = null
    private var airportTerminal: String? = null
    private var is_airport_pickup = false
    /**
     * Either one of the placeholders "Pickup now" or "Pickup Time", or a date in the form
     * "dd-MM-yyyy, HH:mm"; callPrebookingEstimates chooses the pickup timestamp from it.
     */
    private var pickupDuration: String? = null
    /**
     * True means an hourly rental: no drop point is read or drawn, and duration_string replaces
     * drop coordinates in the estimate and booking requests.
     */
    private var hourlyPickupStatus: Boolean = false

    /**
     * Callback for GetAddressFromLocation. Its job here is to close the progress dialog that
     * onCameraIdle opens after a long drag; dismissing with no dialog showing is harmless.
     */
    private val latLongAddressListener: GetAddressFromLocation.LatLongAddress =
        object : GetAddressFromLocation.LatLongAddress {
            override fun latLongToAddress(address: String) {
                TextUtils.isEmpty(address)
                dismissLoader(0)
            }
        }

    lateinit var preBookingDetailViewModel: PreBookingDetailViewModel

    /**
     * Non-null view of the binding. It is valid only after onCreate inflates it; any access before
     * that throws NullPointerException.
     */
    val selectCarActivity: SelectCarActivityBinding
        get() {
            return _selectCarActivity!!
        }

    /**
     * The order matters: extras are parsed first because initPreBookingDetails builds its request
     * from pickLatLng, and both view models must exist before initEvents and the observers use
     * them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _selectCarActivity = SelectCarActivityBinding.inflate(layoutInflater)
        val view: View = selectCarActivity.root
        setContentView(view)
        mIsFacilitator = SharedPreference.getInstance(this@SelectCarActivity).isUserIsFacilitator
        mIsCorp = SharedPreference.getInstance(this@SelectCarActivity).isUserLoggedHasCorporate
        isCorporate = mIsCorp
        authToken = SharedPreference.getInstance(this@SelectCarActivity).authToken
        Log.d("FFFFFF", "onCreate: fa:- " + mIsFacilitator + " Cor:- " + isCorporate)
        selectedServiceCategory = intent.getStringExtra("selectedServiceCategory")
        val pickLatitude: String? = intent.getStringExtra("pickLocationLat")
        val pickLongitude: String? = intent.getStringExtra("pickLocationLon")
        hourlyPickupStatus = intent.getBooleanExtra("hourlyPickupStatus", false)
        // Point-to-point trips carry drop coordinates as strings, for example "28.5" and "77.1"
        // become LatLng(28.5, 77.1). Hourly trips carry duration_string instead, and a missing
        // coordinate extra makes the !! throw.
        if (!hourlyPickupStatus) {
            val dropLatitude: String? = intent.getStringExtra("dropLocationLat")
            val dropLongitude: String? = intent.getStringExtra("dropLocationLon")
            dropLatLng = LatLng(
                java.lang.Double.parseDouble(dropLatitude!!),
                java.lang.Double.parseDouble(dropLongitude!!)
            )
        } else {
            duration_string = intent.getStringExtra("duration_string")
        }
        pickupDuration = intent.getStringExtra("pickupDuration")
        pickupDate = intent.getStringExtra("date")
        pickupTime = intent.getStringExtra("time")
        pickupAddress = intent.getStringExtra("pickupAddress")
        dropAddress = intent.getStringExtra("dropAddress")
        pickLatLng = LatLng(
            java.lang.Double.parseDouble(pickLatitude!!),
            java.lang.Double.parseDouble(pickLongitude!!)
        )
        // Package name and airport terminal are extras only for their own category; both stay null
        // otherwise and are filled with "N/A" later.
        if (selectedServiceCategory == "OUTSTATION") {
            packageName = intent.getStringExtra("packageName")
        }
        if (selectedServiceCategory == "AIRPORT") {
            airportTerminal = intent.getStringExtra("airportTerminal")
        }
        Log.d("PDPDPDPD", "onCreate: " + pickupAddress)
        // The map loads asynchronously; drawing waits for onMapReady.
        mMapFragment = supportFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        mMapFragment?.getMapAsync(this)
        val base_url = "https://api.rental.example/"
        // getRetrofit is called with the base URL before the shared repository is read, and both
        // view model factories receive that same repository.
        RetrofitHelper.getRetrofit(base_url)
        val repository = RetrofitHelper.bpMylesRepository
        preBookingDetailViewModel =
            ViewModelProvider(
                this@SelectCarActivity,
                PreBookingDetailsViewModelFactory(repository)
            ).get(
                PreBookingDetailViewModel::class.java
            )
        paymentViewModel =
            ViewModelProvider(
                this@SelectCarActivity,
                PaymentViewModelFactory(repository)
            ).get(
                PaymentViewModel::class.java
            )
        isPersonalUses = false
        initPreBookingDetails()
        Log.d("FACI", "onCreate: " + mIsFacilitator + " " + mIsCorp)
        // Corporate users get the billing icon in place of the coupon entry; everyone else gets
        // the coupon and GST entry.
        if (isCorporate) {
            selectCarActivity.paymentOptionIcon.visibility = View.VISIBLE
            selectCarActivity.txtApplyCoupon.visibility = View.GONE
        } else {
            if (mIsFacilitator && isCorporate) {
                selectCarActivity.paymentOptionIcon.visibility = View.VISIBLE
                selectCarActivity.txtApplyCoupon.visibility = View.GONE
            } else {
                selectCarActivity.paymentOptionIcon.visibility = View.GONE
                selectCarActivity.txtApplyCoupon.visibility = View.VISIBLE
            }
        }

        // Listeners and observers are attached after the details request is sent; LiveData hands
        // an observer its latest value once the activity is started, so a quick response is not
        // lost.
        initEvents()
        createBookingObserver()
        initPreBookingDetailsObserver()
        initPreBookingEstimate()
    }

    /**
     * Wires the screen's buttons to their popups and launchers, and ties the view model's loader
     * state to window touch blocking.
     */
    private fun initEvents() {
        selectCarActivity.paymentOptionIcon.setOnClickListener {
            // A corporate user with no subsidiary and no billing fields is asked about personal
            // use first. Facilitators go straight to the billing screen, and all others get the
            // corporate selection popup. "Not Available" stands for a missing list, and the
            // billing result handler checks for the same text.
            if (mSubsidiaryId == 0 && mBookingFeilds == null && isCorporate) {
                personalUsePopup()
            } else if (mIsFacilitator) {
                val billingJson: String =
                    when (mBookingFeilds) {
                        null -> "Not Available"
                        else -> {
                            Gson().toJson(mBookingFeilds)
                        }
                    }
                val subsidiaryJson: String =
                    when (subsidiaries) {
                        null -> "Not Available"
                        else -> {
                            Gson().toJson(subsidiaries)
                        }
                    }
                val intent =
                    Intent(this@SelectCarActivity, AddBillingActivity::class.java)
                intent.putExtra("booking_billing_fields", billingJson)
                intent.putExtra("booking_subsidiaries", subsidiaryJson)
                Log.d("DDDDDDDDDD", "onCreate: " + subsidiaryJson)
                launchActivityForResult3.launch(intent)
            } else {
                corporateSelectionPopup()
            }

        }

        selectCarActivity.txtApplyCoupon.setOnClickListener {
            openSelectionPopup()
        }

        selectCarActivity.imgLocation.setOnClickListener {
            mapCodeGesture()
        }

        // Opens the payment-method flow for the tapped car, so it needs a car selection first.
        selectCarActivity.txtCash.setOnClickListener {
            setPaymentMethod()
        }

        // Lets the user pick a guest; launchActivityForResult4 applies the chosen id and name.
        selectCarActivity.txtPayment.setOnClickListener {
            val guestUserJson: String = Gson().toJson(mGuestUserArrayList)
            val intent =
                Intent(this@SelectCarActivity, SubsidiaryListActivity::class.java)
            intent.putExtra("guestUserList", guestUserJson)
            launchActivityForResult4.launch(intent)
        }

        // Booking screen creation on click
        selectCarActivity.bookNowFrameLayout.setOnClickListener({
            createBooking()
        })

        // While the view model reports loading, the whole window ignores touches; the next false
        // value restores them.
        preBookingDetailViewModel.loader.observe(this, Observer {
            if (it) {

                disableTouch()
            } else {
                enableTouch()
            }
        })
    }


    /**
     * If neither fine nor coarse location permission is granted, the method returns before setting
     * up anything, so no listeners, markers or route are added.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap

        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        map!!.isMyLocationEnabled = true
        map!!.uiSettings.isCompassEnabled = false
        map!!.uiSettings.isMyLocationButtonEnabled = false
        map!!.uiSettings.isRotateGesturesEnabled = false
        map!!.setOnCameraIdleListener(this)
        map!!.setOnCameraMoveStartedListener(this)
        map!!.setOnCameraMoveListener(this)
        map!!.setOnCameraMoveCanceledListener(this)
        map!!.setMinZoomPreference(3.0f)
        // Runs after layout so the card's size is known. The left and right padding equal the
        // card's x offset and the top and bottom padding equal its height; a card at x 16 with
        // height 200 gives padding 16, 200, 16, 200.
        selectCarActivity.cardView.post(Runnable {
            val DISTANCETOP = selectCarActivity.cardView.getX()
                .toInt()
            val DISTANCTBELOW = selectCarActivity.cardView.height

            map!!.setPadding(DISTANCETOP, DISTANCTBELOW, DISTANCETOP, DISTANCTBELOW)
        })
        // Drawing depends on a last known device location; without one the user only sees a toast
        // and the map keeps its default view.
        if ((application as CarZoneRentApp).GetLastKnownLocation() != null) {
            val lastkownLocation: Location? =
                (application as CarZoneRentApp).GetLastKnownLocation()
            currentLatLng =
                LatLng(lastkownLocation!!.latitude, lastkownLocation.longitude)
            LatLng(lastkownLocation.latitude, lastkownLocation.longitude)
            // The marker starts at the intent's pickup point, not at the device location, which is
            // kept only for the location button.
            selectedLatLng = pickLatLng
            reverseGeocode(pickLatLng!!)
            Log.d("TTTTTT", "onMapReady: $currentLatLng")
            moveCamera(pickLatLng!!)
        } else {
            Toast.makeText(this@SelectCarActivity, "Unable to fetch location", Toast.LENGTH_SHORT)
                .show()
        }

    }


    /**
     * Jumps to zoom 17 without animation, then redraws markers and route.
     */
    private fun moveCamera(latLng: LatLng) {
        map!!.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                latLng,
                17.0f
            )
        )
        setPickupMapView()
    }

    /**
     * Clears earlier markers and routes and animates to the selected point. setDropMapView then
     * clears the map again and draws both markers.
     */
    private fun setPickupMapView() {
        selectCarActivity.imgPin.visibility = View.VISIBLE
        selectCarActivity.imgLocation.visibility = View.VISIBLE
        map!!.clear()
        selectCarActivity.mapOverlayView.removeRoutes()
        map!!.uiSettings.setAllGesturesEnabled(true)
        animateCamera(
            selectedLatLng!!
        )
        setDropMapView()

    }

    /**
     * 48 dp becomes pixels through the screen density; at density 3 that is 144 px, so each pin is
     * scaled to 144 by 144. The casts need both pin resources to be bitmap drawables.
     */
    private fun setDropMapView() {
        map!!.clear()
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 48f,
            resources.displayMetrics
        )
        val pickUpIcon = resources.getDrawable(R.drawable.ic_pin_green)
        val pickBitmap = (pickUpIcon as BitmapDrawable).bitmap
        val pickScaleBitmap = Bitmap.createScaledBitmap(pickBitmap, px.toInt(), px.toInt(), false)
        val pickupMarkerOption = MarkerOptions()
        pickupMarkerOption.position(selectedLatLng!!)
        pickupMarkerOption.icon(BitmapDescriptorFactory.fromBitmap(pickScaleBitmap))
        pickupMarkerOption.anchor(0.5f, 0.5f)
        map!!.addMarker(pickupMarkerOption)
        val dropUpIcon = resources.getDrawable(R.drawable.ic_pin_red)
        val dropBitmap = (dropUpIcon as BitmapDrawable).bitmap
        val dropScaleBitmap = Bitmap.createScaledBitmap(dropBitmap, px.toInt(), px.toInt(), false)
        val dropMarkerOption = MarkerOptions()
        // The drop marker exists only for point-to-point trips.
        if (!hourlyPickupStatus) {
            dropMarkerOption.position(dropLatLng!!)
            dropMarkerOption.icon(BitmapDescriptorFactory.fromBitmap(dropScaleBitmap))
            map!!.addMarker(dropMarkerOption)
            dropMarkerOption.anchor(0.5f, 0.5f)
        }

        selectCarActivity.imgLocation.visibility = View.GONE
        // Only point-to-point trips fit the camera to both points; hourly trips keep the zoom-17
        // view on the pickup.
        if (!hourlyPickupStatus) {
            boundCamera()
        }

        // setPickupMapView has just made the pin visible, so on each draw this hides the centre
        // pin and starts the back-button animation.
        if (View.GONE != selectCarActivity.imgPin.visibility) {
            selectCarActivity.imgPin.visibility = View.GONE
            setBackButton()
        }
    }

    /**
     * Starts the animated drawable on imgAnim; tapping it closes the screen.
     */
    private fun setBackButton() {
        selectCarActivity.imgAnim.setBackgroundResource(R.drawable.anim_hamburger_1)
        val imgBackAnim = selectCarActivity.imgAnim.background as AnimationDrawable
        imgBackAnim.start()
        selectCarActivity.imgAnim.setOnClickListener {
            finish()
        }
    }

    /**
     * Fits pickup and drop into view with 72 px of padding, then draws an arc route through the
     * point list. The route is built only after the map has loaded, so it uses a settled camera
     * position and projection, and onCameraMove keeps it aligned afterwards.
     */
    private fun boundCamera() {
        val builder = LatLngBounds.Builder()
        builder.include(selectedLatLng!!)
        if (!hourlyPickupStatus) {
            builder.include(dropLatLng!!)
        }

        map!!.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                builder.build(),
                72
            )
        )
        val mLatLngList: MutableList<LatLng> = ArrayList()
        val pickupLocationLatLng =
            LatLng(selectedLatLng!!.latitude, selectedLatLng!!.longitude)
        mLatLngList.add(pickupLocationLatLng)
        if (!hourlyPickupStatus) {
            val dropLocationLatLng = LatLng(dropLatLng!!.latitude, dropLatLng!!.longitude)
            mLatLngList.add(dropLocationLatLng)
            mLatLngList.add(LatLng(dropLatLng!!.latitude, dropLatLng!!.longitude))
        }

        selectCarActivity.mapOverlayView.removeRoutes()
        map!!.setOnMapLoadedCallback {
            val route =
                Route.Builder(selectCarActivity.mapOverlayView) //1. Instantiate route overlay view
                    .setRouteType(RouteOverlayView.RouteType.ARC)
                    .setCameraPosition(map!!.cameraPosition) //2. Set camera position
                    .setProjection(map!!.projection) //3. Set map projetion
                    .setLatLngs(mLatLngList) //4. Set geopoint list
                    .setBottomLayerColor(Color.GRAY) //5. Set the bottom layer color
                    .setTopLayerColor(Color.BLACK) //6. Set the top layer color
                    .create() //7. Finally create the route.

        }
    }

    /* Description: Dectect map curent location and move marke on map pickup location modify
   */
    private fun mapCodeGesture() {
        // Marked as a user gesture, so the camera idle that follows this animation re-geocodes the
        // device location and may show the loader. currentLatLng must be set, which needs
        // onMapReady to have found a location.
        mapUserGesture()
        selectedLatLng = LatLng(
            currentLatLng!!.latitude,
            currentLatLng!!.longitude
        )
        animateCamera((selectedLatLng)!!)
    }

    private fun animateCamera(latLng: LatLng) {
        map!!.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                latLng,
                17.0f
            )
        )
    }

    /**
     * Only a user gesture arms the re-geocode at idle; API and app animations are just logged. Any
     * camera start fades out the card and the location button over 300 ms.
     */
    override fun onCameraMoveStarted(reason: Int) {
        when (reason) {
            GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE -> mapUserGesture()
            GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION -> Log.i(
                "TTTTTTT",
                "The user tapped something on the map."
            )
            GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION -> Log.i(
                "TTTTTTT",
                "The app moved the camera."
            )
        }
        if (!isCardHidden) {
            isCardHidden = true

            selectCarActivity.cardView.animate()
                .alpha(0f)
                .setDuration(300L)
                .setListener(null)
            selectCarActivity.imgLocation.animate()
                .alpha(0f)
                .setDuration(300L)
                .setListener(null)


        }
    }

    /**
     * Re-projects the route overlay on every camera frame so the arc follows the map.
     */
    override fun onCameraMove() {
        selectCarActivity.mapOverlayView.onCameraMove(
            map!!.projection,
            map!!.cameraPosition
        )
    }

    override fun onCameraMoveCanceled() {
        Log.i("TTTTTTTT", "onCameraMoveCanceled")
    }

    /**
     * After a user move, the distance check must run before selectedLatLng is overwritten, because
     * it measures from the previous point. A drag of 450 m shows the loader and one of 120 m does
     * not; both reverse-geocode the new point, and the callback dismisses the loader if shown.
     */
    override fun onCameraIdle() {
        Log.i("TTTTTTT", "onCameraIdle: ")
        if (isMapScrolledByUser) {
            val tmplatLng = LatLng(
                map!!.cameraPosition.target.latitude,
                map!!.cameraPosition.target.longitude
            )
            val isDataUpdate: Boolean = checkLocationDistanceForRefreshingData(tmplatLng)
            if (isDataUpdate) showLoader(6)
            isMapScrolledByUser = false
            selectedLatLng = tmplatLng
            reverseGeocode(selectedLatLng!!)
        }
        // Restores the card and location button hidden in onCameraMoveStarted.
        if (isCardHidden) {
            isCardHidden = false
            selectCarActivity.cardView.animate()
                .alpha(1f)
                .setDuration(300L)
                .setListener(null)
            selectCarActivity.imgLocation.animate()
                .alpha(1f)
                .setDuration(300L)
                .setListener(null)
        }


    }

    /**
     * Runs GetAddressFromLocation for the point and reports to latLongAddressListener.
     */
    private fun reverseGeocode(latLng: LatLng) {
        val userLoc: LatLng = latLng
        GetAddressFromLocation(
            this@SelectCarActivity,
            userLoc.latitude,
            userLoc.longitude,
            latLongAddressListener
        ).execute()
    }

    private fun mapUserGesture() {
        isMapScrolledByUser = true
    }

    /**
     * Location.distanceTo returns metres, so the result is true when the map centre is 300 m or
     * more from selectedLatLng; 299.9 m gives false.
     */
    private fun checkLocationDistanceForRefreshingData(currentMapLatLng: LatLng): Boolean {
        val locationC = Location("pointC")
        locationC.latitude = selectedLatLng!!.latitude
        locationC.longitude = selectedLatLng!!.longitude
        val locationD = Location("pointD")
        locationD.latitude = currentMapLatLng.latitude
        locationD.longitude = currentMapLatLng.longitude
        val distance = locationC.distanceTo(locationD).toDouble()
        Log.i("dafsdfasa", "value:" + locationC.distanceTo(locationD))
        return distance >= MINIMUM_MAP_MOVE_DISTANCE
    }

    /**
     * The argument is only logged. The dialog is created on first use and shown only when not
     * already showing, so repeated calls never stack dialogs.
     */
    private fun showLoader(value: Int) {
        Log.i("adlsfjldas", "in the showLoader: $value")
        if (progressDialog == null) {
            initProgressDialog()
        }
        progressDialog!!.apply {
            if (!isShowing) show()
        }
    }

    /**
     * Not cancelable, so the user cannot close it with back while waiting.
     */
    private fun initProgressDialog() {
        Log.i("adlsfjldas", "in the initProgressDialog")
        progressDialog =
            ProgressDialog(this@SelectCarActivity, R.style.Dialog_Theme)
        progressDialog!!.setMessage("Please wait...")
        progressDialog!!.setCancelable(false)
    }

    /**
     * Dismiss failures are printed, not thrown, and a dialog that was never created is skipped.
     */
    private fun dismissLoader(value: Int) {
        Log.i("adlsfjldas", "in the dismissLoader: $value")
        try {
            progressDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // PreBookingDetails API Calling
    private fun initPreBookingDetails() {
        // Builds the request from the current isCorporate, so every change to that flag is
        // followed by a fresh call here. Coordinates have no space after the comma: 28.5 and 77.1
        // become "28.5,77.1", while the estimate requests use "28.5, 77.1".
        val corporate: Boolean = isCorporate
        val userAuthToken: String = authToken
        val guestUser = false
        val initial: Boolean = false
        val pickup_coords: String = "" + pickLatLng!!.latitude + "," + pickLatLng!!.longitude

        val isAppUpdated = true
        val version = CarZoneRentApp.AppVersion
        val bookingRequest = PreBookingQueryReq(
            corporate,
            guestUser,
            initial,
            userAuthToken,
            pickup_coords,
            isAppUpdated.toString(),
            version
        )
        preBookingDetailViewModel.getPreBookingDetails(bookingRequest)
    }


    /**
     * Only a SUCCESS status updates the screen. The category adapter gets the intent's service
     * category, which must be present, and a horizontal layout; its click path leads to
     * onItemClick.
     */
    private fun initPreBookingDetailsObserver() {
        preBookingDetailViewModel.preBookingDetails.observe(this, {
            when (it) {
                is NetworkResult.Success -> {
                    if (it.data?.meta_data!!.status.equals("SUCCESS")) {
                        mBookingFeilds = it.data?.response_object!!.user_profile.booking_billing_fields
                        if (it.data?.response_object!!.services != null) {
                            carListHeading = it.data?.response_object!!.services
                            selectCarActivity.recyclerType.adapter = CarHeadingListAdapter(
                                selectedServiceCategory!!,
                                carListHeading!!,
                                { vType, vehicle_type, category ->
                                    onItemClick(vType, vehicle_type, category)
                                })
                            selectCarActivity.recyclerType.layoutManager =
                                LinearLayoutManager(
                                    this@SelectCarActivity,
                                    LinearLayoutManager.HORIZONTAL,
                                    false
                                )
                            carListHeading = arrayListOf<Service>()
                        }

                        // subsidiaries and mSubsidiaryArrayList end up referring to the same
                        // response list.
                        if (it.data?.response_object!!.subsidiaries != null) {
                            subsidiaries = it.data?.response_object!!.subsidiaries
                            mSubsidiaryArrayList = it.data?.response_object!!.subsidiaries
                        }

                        // Guest User List
                        if (mIsFacilitator) {
                            if (it.data?.response_object!!.corp_users != null) {
                                mGuestUserArrayList = it.data?.response_object!!.corp_users
                                if (it.data?.response_object!!.corp_users != null && it.data?.response_object!!.corp_users.size > 0) {
                                    corporateID = it.data?.response_object!!.corp_users.get(0).corp_id
                                    selectCarActivity.txtPayment.text =
                                        it.data?.response_object!!.corp_users.get(0).corp_fname
                                    if (isCorporate && mIsFacilitator) {
                                        selectCarActivity.txtPayment.visibility = View.VISIBLE
                                    }
                                } else {
                                    corporateID = "0"
                                    if (isCorporate && mIsFacilitator) {
                                        selectCarActivity.txtPayment.visibility = View.VISIBLE

                                        val guestUserJson: String = Gson().toJson(mGuestUserArrayList)
                                        val intent =
                                            Intent(
                                                this@SelectCarActivity,
                                                SubsidiaryListActivity::class.java
                                            )
                                        intent.putExtra("guestUserList", guestUserJson)
                                        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                                            launchActivityForResult4.launch(intent)
                                        }

                                    }
                                }

                                val guestUserJson: String = Gson().toJson(mGuestUserArrayList)
                                val intent =
                                    Intent(this@SelectCarActivity, SubsidiaryListActivity::class.java)
                                intent.putExtra("guestUserList", guestUserJson)
                                if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                                    launchActivityForResult4.launch(intent)
                                }
                            }
                        }




                        Log.d("TATATATA", "initPreBookingDetails: " + it.data?.response_object?.actual_city_name)
                    }
                }
                is NetworkResult.Error -> {
                    // Error results and any other result state only produce a toast; the fields
                    // keep their previous values.
                    Toast.makeText(this@SelectCarActivity, "Server error", Toast.LENGTH_SHORT).show()
                }
                else -> {
                    Toast.makeText(
                        this@SelectCarActivity,
                        "Unable to find result failled",
                        Toast.LENGTH_SHORT
                    ).show()
                    Log.d("TTTTTTTT", "Unable to find result failled")
                }
            }
        })
    }

    // Type selection
    fun onItemClick(vType: String, vehicle_type: VehicleType, selectedServiceCategory: String) {
        vehicleTypeName = vType
        if (vType.equals("MINI VAN")) {
            vehicleTypeName = "FAMILY"
        }
        if (vType.equals("PREMIUM")) {
            vehicleTypeName = "LUXURY"
        }
        car_ids = ArrayList<Int>()
        if (vehicle_type.vehicle_models != null) {
            for (models: VehicleModel in vehicle_type.vehicle_models) {
                car_ids.add(models.vehicle_model_id)
            }
        }
        if (subsidiaries != null) {
            if (subsidiaries!!.size > 0) {
                mSubsidiaryId = subsidiaries!![0].sub_id
            }
        }

        this.serviceCategory = selectedServiceCategory
        vehicleType = vehicle_type
        //Calling PreBooking Estimate
        callPrebookingEstimates(selectedServiceCategory, vehicleType)

    }

    /**
     * Called by the car adapter. It stores the tapped estimate and its carCatId, opens the fare
     * breakup when the adapter passes fareStatus true, and refreshes the payment label only for
     * the row at position 0.
     */
    fun onItemClick2(responseObject: ResponseObject, position: Int, fareStatus: Boolean) {
        preBookingEstimatedResponseObject = responseObject
        selectedIndex = position
        selectedEstimatesIndex = position
        carId = responseObject.carCatId
        this.fareStatus = fareStatus
        if (fareStatus) {
            onFareEstimateClick(position)
        }
        if (position == 0) {
            setPaymentText()
        }

    }

    // Pre Booking Estimate
    private fun callPrebookingEstimates(
        selectedServiceCategory: String, vehicleType: VehicleType
    ) {
        // Corporate mode is dropped when the user is corporate and SME-eligible, or whenever the
        // personal-use flag is set, because && binds tighter than ||. The change persists for
        // later requests on this screen.
        val isSmeEligible = SharedPreference.getInstance(this@SelectCarActivity).getSMEEligible()
        val isPersonalUse =
            SharedPreference.getInstance(this@SelectCarActivity).getIsPersonalUse()
        if (isCorporate && isSmeEligible || isPersonalUse) {
            isCorporate = false
        }

        // The placeholder pickup values mean the current time plus 2 hours and 5 minutes; any
        // other value is parsed as a date. Milliseconds become whole seconds, so 90,500 ms gives
        // 90.
        val date = Date()
        val cal = Calendar.getInstance()
        cal.time = date
        cal.add(Calendar.HOUR, 2) // number of hours to add
        cal.add(Calendar.MINUTE, 5) // number of minutes to add
        var d = cal.time
        if (pickupDuration != "Pickup now" && pickupDuration != "Pickup Time") {
            d = stringToDate(pickupDuration!!)
        }
        val time1 = d.time
        val convertTimeStamp = (time1 / 1000)
        convertTimeStamp2 = BigDecimal(convertTimeStamp)
        // "N/A" stands for the absent drop point in hourly mode.
        var dropCoord = "N/A"
        if (!hourlyPickupStatus) {
            dropCoord = dropLatLng!!.latitude.toString() + ", " + dropLatLng!!.longitude
        }
        if (packageName == null) {
            packageName = "N/A"
        }
        val pickCoord = pickLatLng!!.latitude.toString() + ", " + pickLatLng!!.longitude
        // Point-to-point trips send drop coordinates and package name. Hourly trips send
        // duration_string and the intent's category instead.
        if (!hourlyPickupStatus) {
            val preBookingEstimateReq =
                PreBookingEstimateReq(
                    car_ids,
                    dropCoord,
                    false,
                    pickCoord,
                    convertTimeStamp2,
                    selectedServiceCategory,
                    packageName!!
                )
            preBookingDetailViewModel.getPreBookingEstimate(
                authToken,
                isCorporate,
                preBookingEstimateReq
            )
        } else {
            val preBookingEstimateReq =
                PreBookingHourlyEstimateReq(
                    car_ids,
                    duration_string!!,
                    false,
                    pickCoord,
                    convertTimeStamp2,
                    this.selectedServiceCategory!!
                )
            preBookingDetailViewModel.getPreBookingHourlyEstimate(
                authToken,
                isCorporate,
                preBookingEstimateReq
            )
        }


    }

    /**
     * Builds the car list once an estimate matches a requested model id. Emptying car_ids before
     * the break leaves the outer loop's later passes with nothing to iterate, so the adapter is
     * set at most once per response.
     */
    private fun initPreBookingEstimate() {
        preBookingDetailViewModel.preBookingEstimate.observe(this, {
            when (it) {
                is NetworkResult.Success -> {
                    if (it.data?.response_object != null) {
                        preBookingEstimateResponseObj = it.data?.response_object!!
                        for (estimateRes: ResponseObject in it.data?.response_object!!) {
                            for (carIds in car_ids) {
                                if (estimateRes.carCatId == carIds) {
                                    car_ids = ArrayList<Int>()
                                    Log.d(
                                        "TATATATA",
                                        "initPreBookingDetails: ${it.data?.response_object!![0].charge_breakup}",
                                    )
                                    setListAdapterData(
                                        serviceCategory!!,
                                        vehicleType,
                                        it.data!!
                                    )

                                    break
                                }
                            }
                        }
                    } else {
                        // Receiving Failure from Server
                        if (it.data?.meta_data!!.status.equals("FAILURE")) {
                            Log.d(
                                "SASASASASA",
                                "initPreBookingDetails: ${it.data}",
                            )

                            applyErrorMessagePopup(it.data?.meta_data!!.error_message)
                            isCorporate = false
                            mSubsidiaryId = 0
                            initPreBookingDetails()
                            selectCarActivity.txtPayment.visibility = View.GONE
                        }
                    }
                }
                is NetworkResult.Error -> {
                    Toast.makeText(this@SelectCarActivity, "Server error", Toast.LENGTH_SHORT).show()
                }
                else -> {
                    Toast.makeText(
                        this@SelectCarActivity,
                        "Unable to find result failled",
                        Toast.LENGTH_SHORT
                    ).show()
                    Log.d("TTTTTTTT", "Unable to find result failled")
                }
            }
        })
    }

    /**
     * Parses "dd-MM-yyyy, HH:mm" in the default time zone; text in any other form makes parse
     * throw ParseException.
     */
    fun stringToDate(dateTime: String): Date {
        val formatter =
            SimpleDateFormat("dd-MM-yyyy, HH:mm", Locale.ENGLISH)
        return formatter.parse(dateTime)!!
    }

    /**
     * Receives the result of the add-card screen that addCardToProfile opens.
     */
    private val launchActivityForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // There are no request codes
                val data: Intent = result.data!!
                val dateTime: String? = data.getStringExtra("dateTime")
            }
        }

    /**
     * Result of the payment screen. Missing extras default to false or 0, so a result without
     * "isCorporate" switches the screen to non-corporate mode. The entry points are reset to match
     * the new mode, then details are refetched under it.
     */
    private val launchActivityForResult2: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // There are no request codes
                val data: Intent = result.data!!
                val dateTime: String? = data.getStringExtra("dateTime")
                isPersonalUses = data.getBooleanExtra("isPersonalUses", false)
                selected_payment_index = data.getIntExtra("selected_payment_index", 0)
                paymentStatus = data.getBooleanExtra("paymentStatus", false)
                isCorporate = data.getBooleanExtra("isCorporate", false)
                if (!isCorporate) {
                    mIsFacilitator =
                        SharedPreference.getInstance(this@SelectCarActivity).isUserIsFacilitator
                    selectCarActivity.txtPayment.visibility = View.GONE
                    selectCarActivity.paymentOptionIcon.visibility = View.GONE
                    selectCarActivity.txtApplyCoupon.visibility = View.VISIBLE

                } else {
                    mIsFacilitator =
                        SharedPreference.getInstance(this@SelectCarActivity).isUserIsFacilitator
                    if (mIsFacilitator && isCorporate) {
                        selectCarActivity.txtPayment.visibility = View.VISIBLE
                    }
                    selectCarActivity.paymentOptionIcon.visibility = View.VISIBLE
                    selectCarActivity.txtApplyCoupon.visibility = View.GONE
                }
                callingStatus = true
                initPreBookingDetails()
            }
        }

    /**
     * Result of the billing screen. "Not Available" means no billing fields came back, and
     * otherwise the JSON array replaces mBookingFeilds. A missing subsidiaryID resets the
     * subsidiary to 0.
     */
    private val launchActivityForResult3: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // There are no request codes
                val data: Intent? = result.data
                val billingFields = data!!.getStringExtra("billingFields")
                if (billingFields != "Not Available") {
                    val gson = GsonBuilder()
                        .create()
                    val billingJson = gson.fromJson(
                        billingFields,
                        Array<BookingBillingField>::class.java
                    )
                    mBookingFeilds = billingJson.toList()
                    Log.d("Testing:- ", mBookingFeilds.toString())
                }
                mSubsidiaryId = data.getIntExtra("subsidiaryID", 0)
            }
        }

    /**
     * Result of the guest list screen: the chosen guest's name becomes the label, and its
     * corporateID extra must be present or the !! throws.
     */
    private val launchActivityForResult4: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // There are no request codes
                val data: Intent? = result.data
                val corporateId = data!!.getStringExtra("corporateID")
                val corporateGuestName = data.getStringExtra("corporateGuestName")
                selectCarActivity.txtPayment.text = corporateGuestName
                selectCarActivity.txtPayment.visibility = View.VISIBLE
                corporateID = corporateId!!

            }
        }

    /**
     * FLAG_NOT_TOUCHABLE makes the window ignore touch events until enableTouch clears it.
     */
    private fun disableTouch() {
        selectCarActivity.loader.show()
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    private fun enableTouch() {
        selectCarActivity.loader.hide()
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    // Setting Car List
    private fun setListAdapterData(
        selectedServiceCategory: String, vehicleType: VehicleType,
        preBookingEstimateRes: PreBookingEstimateRes
    ) {
        if (preBookingEstimateRes.meta_data.status.equals("SUCCESS")) {
            Log.d("AWAWAWAWA", "setListAdapterData: calling ")
            selectCarActivity.carListRecycler.adapter = CarListAdapter(
                preBookingEstimateRes, vehicleType.vehicle_models, selectedServiceCategory,
                { responseObject, position, fareStatus ->
                    onItemClick2(responseObject, position, fareStatus)
                })
            selectCarActivity.carListRecycler.layoutManager =
                LinearLayoutManager(this@SelectCarActivity)
        }
    }

    /**
     * Needs a network connection, or only a toast appears. Each call sends the request and adds
     * another observer. A SUCCESS response opens the card screen with the redirect, success and
     * failure URLs.
     */
    private fun addCardToProfile() {
        if (NetworkManager(this@SelectCarActivity).isInternetConnected()) {
            paymentViewModel.addPaymentCardReq(authToken)
            paymentViewModel.addPaymentCard.observe(this, {
                when (it) {
                    is NetworkResult.Success -> {
                        if (it.data?.response_object != null) {
                            if (it.data?.meta_data!!.status.equals("SUCCESS")) {
                                val intent =
                                    Intent(this@SelectCarActivity, AddPaymentCardActivity::class.java)
                                intent.putExtra("paymentBody", it.data?.response_object!!.redirectUrl)
                                intent.putExtra("success_url", it.data?.response_object!!.successUrl)
                                intent.putExtra("failure_url", it.data?.response_object!!.failureUrl)
                                launchActivityForResult.launch(intent)
                            } else {
                                Toast.makeText(
                                    this@SelectCarActivity,
                                    "Something went wrong",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            Log.d("Sample Demo", "onCreate: ${it.data?.meta_data?.status}")

                        } else {
                            Log.d("Sample Demo", "onCreate: ${it.data?.meta_data?.status}")
                        }
                    }
                    is NetworkResult.Error -> {
                        Toast.makeText(this@SelectCarActivity, "Server error", Toast.LENGTH_SHORT)
                            .show()
                        Log.d("Sample Demo", "Unable to find result")
                    }
                    else -> {
                        Toast.makeText(
                            this@SelectCarActivity,
                            "Unable to find result failled",
                            Toast.LENGTH_SHORT
                        ).show()
                        Log.d("TTTTTTTT", "Unable to find result failled")
                    }
                }
            })

        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * When a card is mandatory the add-card flow runs in place of the payment screen. Otherwise
     * the options go as JSON, the amount is sent only when breakup display is allowed and it
     * differs from the bill_amount resource, and the first option's mode id is the default. That
     * needs at least one option.
     */
    private fun setPaymentMethod() {
        val paymentOption: MutableList<AvailablePaymentOption> =
            preBookingEstimatedResponseObject.available_payment_options
        val canAddCard: Boolean = preBookingEstimatedResponseObject.can_add_card
        val isAddCardMandatory: Boolean = preBookingEstimatedResponseObject.add_card_mandatory
        if (isAddCardMandatory) {
            addCardToProfile()
        } else {
            val responseObject: ResponseObject = preBookingEstimatedResponseObject
            val list: List<AvailablePaymentOption> = responseObject.available_payment_options
            val paymentOptionJson: String = Gson().toJson(list)
            val intent = Intent(this@SelectCarActivity, PaymentActivity::class.java)
            intent.putExtra("PayOption", paymentOptionJson)
            var mAmount = ""
            if (responseObject.show_charge_breakup) {
                mAmount = mAmount.plus(responseObject.total_est_amount)
            }

            if (mAmount != getString(R.string.bill_amount)) {
                intent.putExtra("amount", mAmount)
            }
            intent.putExtra("selected_payment", paymentOption[0].mode_id)
            intent.putExtra("canAddCard", canAddCard)
            intent.putExtra("isCorporate", isCorporate)
            launchActivityForResult2.launch(intent)
        }
    }

    /**
     * "PAYMENT METHOD" has 14 characters, so the span from 0 to 14 bolds exactly that heading and
     * leaves the label on the second line plain.
     */
    private fun setPaymentText() {
        if (preBookingEstimatedResponseObject != null) {
            Log.d("EEEEEEE", "initPreBookingDetails: " + isCorporate)
            val builder =
                SpannableString("PAYMENT METHOD" + "\n" + preBookingEstimatedResponseObject.available_payment_options[selected_payment_index].mode_label)
            builder.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                14,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            getPaymentMode = preBookingEstimatedResponseObject.available_payment_options[selected_payment_index].mode_label
            if (isCorporate) {
                selectCarActivity.txtCash.text = builder
            } else {
                selectCarActivity.txtCash.text = builder

            }
        }

    }


    // Creating Booking
    private fun createBooking() {
        // -1 blocks a corporate booking with a toast and re-enables the button.
        if (isCorporate && mSubsidiaryId == -1) {
            Toast.makeText(
                this,
                resources.getString(R.string.subsidiary_id),
                Toast.LENGTH_SHORT
            ).show()
            selectCarActivity.bookNowFrameLayout.setClickable(true)
        } else {
            val pickCoord = pickLatLng!!.latitude.toString() + ", " + pickLatLng!!.longitude
            var dropCoord = "N/A"
            if (!hourlyPickupStatus) {
                dropCoord = dropLatLng!!.latitude.toString() + ", " + dropLatLng!!.longitude
            }
            // Non-corporate, non-outstation and non-airport bookings send neutral values:
            // subsidiary 0, package and terminal "N/A", and airport pickup false.
            if (!isCorporate) {
                mSubsidiaryId = 0
            }
            if (serviceCategory != "OUTSTATION") {
                packageName = "N/A"
            }
            if (serviceCategory == "AIRPORT") {
                is_airport_pickup = true
                if (airportTerminal != null) {
                    airportTerminal = airportTerminal
                } else {
                    airportTerminal = "N/A"
                }
            } else {
                is_airport_pickup = false
                airportTerminal = "N/A"
            }
            // Drop address, service category, vehicle type name and pickup address must all be
            // set, or the !! calls throw before any request is sent.
            val confirmationFields =
                ConfirmationFields(
                    airportTerminal!!, dropAddress!!,
                    dropCoord, is_airport_pickup, pickCoord, serviceCategory!!, mSubsidiaryId,
                    carId, vehicleTypeName!!, packageName!!
                )
            val payment_mode_id = preBookingEstimatedResponseObject.available_payment_options[selected_payment_index].mode_id
            if (mBookingFeilds == null) {
                mBookingFeilds = arrayListOf()
            }
            if (insertGstNo == null) {
                insertGstNo = "N/A"
            }
            if (applyCoupon == null) {
                applyCoupon = "N/A"
            }
            val createBookingReq =
                CreateBookingReq(
                    mBookingFeilds!!,
                    confirmationFields,
                    "N/A",
                    insertGstNo!!,
                    isPersonalUses,
                    false,
                    payment_mode_id,
                    pickupAddress!!,
                    convertTimeStamp2.toString(),
                    applyCoupon!!
                )

            // Point-to-point bookings send the guest corporate id; hourly bookings use
            // ConfirmationFieldsX with the duration and the intent's category, and send no
            // corporate id.
            if (!hourlyPickupStatus) {
                preBookingDetailViewModel.getCreateBooking(
                    authToken,
                    isCorporate,
                    corporateID + "",
                    createBookingReq
                )

            } else {
                val confirmationFields =
                    ConfirmationFieldsX(
                        duration_string!!,
                        pickCoord,
                        selectedServiceCategory!!,
                        carId,
                        mSubsidiaryId,
                        vehicleTypeName!!
                    )
                val createBookingReq =
                    CreateHourlyBookingReq(
                        mBookingFeilds!!,
                        confirmationFields,
                        insertGstNo!!,
                        isPersonalUses,
                        false,
                        payment_mode_id,
                        pickupAddress!!,
                        convertTimeStamp2.toString(),
                        applyCoupon!!
                    )

                preBookingDetailViewModel.getCreateHourlyBooking(
                    authToken,
                    isCorporate,
                    createBookingReq
                )
            }
        }

    }

    /**
     * Only results with a SUCCESS status remove the observer, after proceeding or after showing
     * the message. This screen stops observing createBooking after its first SUCCESS-status
     * result, while FAILURE results leave the observer in place.
     */
    private fun createBookingObserver() {
        preBookingDetailViewModel.createBooking.observe(this, {
            when (it) {
                is NetworkResult.Success -> {
                    if (it.data?.meta_data!!.status.equals("SUCCESS")) {
                        if (it.data?.response_object != null) {
                            Log.d("TATATATA", "createBooking: booking created ")
                            callingAfterCreateBooking(it.data!!)
                            preBookingDetailViewModel.createBooking
                                .removeObservers(this@SelectCarActivity)
                        } else {
                            if (it.data?.meta_data!!.error_message != null) {
                                Toast.makeText(
                                    this@SelectCarActivity,
                                    it.data?.meta_data!!.error_message,
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            } else {
                                Toast.makeText(
                                    this@SelectCarActivity,
                                    "Something went wrong",
                                    Toast.LENGTH_SHORT
                                ).show()

                            }
                            Log.d("TATATATA", "initPreBookingDetails: ${it.data}")
                            preBookingDetailViewModel.createBooking
                                .removeObservers(this@SelectCarActivity)
                        }
                    } else {
                        Toast.makeText(
                            this@SelectCarActivity,
                            it.data?.meta_data!!.error_message,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
                is NetworkResult.Error -> {
                    Toast.makeText(this@SelectCarActivity, "Server error", Toast.LENGTH_SHORT).show()
                }
                else -> {
                    Toast.makeText(
                        this@SelectCarActivity,
                        "Unable to find result failled",
                        Toast.LENGTH_SHORT
                    ).show()
                    Log.d("TTTTTTTT", "Unable to find result failled")
                }
            }

        })

    }

    /**
     * A payment-page response opens the gateway with the selected mode id; otherwise the
     * confirmation screen gets the booking id and coordinates. Drop coordinates go only for
     * point-to-point or OUTSTATION trips, and each path then closes this screen.
     */
    private fun callingAfterCreateBooking(createBookingRes: CreateBookingRes) {
        if (isCorporate) {
            if (createBookingRes.launch_payment_page) {
                paymentscreenLoading(
                    (preBookingEstimatedResponseObject.available_payment_options[selected_payment_index].mode_id),
                    "to new delhi station", createBookingRes.response_object
                )
                finish()
            } else {
                val intent =
                    Intent(this@SelectCarActivity, BookingConfirmActivity::class.java)
                intent.putExtra("is_from_bookings", true)
                intent.putExtra("bookingid", createBookingRes.bookingId)
                intent.putExtra("is_corporate_personal_use", false)
                intent.putExtra("cash_payment", "" + getPaymentMode)
                intent.putExtra("pickLocationLat", pickLatLng!!.latitude.toString())
                intent.putExtra("pickLocationLon", pickLatLng!!.longitude.toString())
                intent.putExtra("hourlyPickupStatus", hourlyPickupStatus)
                if (!hourlyPickupStatus) {
                    intent.putExtra("dropLocationLat", dropLatLng!!.latitude.toString())
                    intent.putExtra("dropLocationLon", dropLatLng!!.longitude.toString())
                }

                if (serviceCategory == "OUTSTATION") {
                    intent.putExtra("dropLocationLat", dropLatLng!!.latitude.toString())
                    intent.putExtra("dropLocationLon", dropLatLng!!.longitude.toString())
                }
                startActivity(intent)
                finish()
            }
        } else {
            if (createBookingRes.launch_payment_page) {
                val payment_mode_id = (preBookingEstimatedResponseObject.available_payment_options[selected_payment_index].mode_id)
                paymentscreenLoading(
                    payment_mode_id, "to new delhi station",
                    createBookingRes.response_object
                )
                finish()
            } else {
                val intent =
                    Intent(this@SelectCarActivity, BookingConfirmActivity::class.java)
                intent.putExtra("is_from_bookings", true)
                intent.putExtra("bookingid", createBookingRes.bookingId)
                intent.putExtra("is_corporate_personal_use", false)
                intent.putExtra("cash_payment", "" + getPaymentMode)
                intent.putExtra("pickLocationLat", pickLatLng!!.latitude.toString())
                intent.putExtra("pickLocationLon", pickLatLng!!.longitude.toString())
                intent.putExtra("hourlyPickupStatus", hourlyPickupStatus)
                if (!hourlyPickupStatus) {
                    intent.putExtra("dropLocationLat", dropLatLng!!.latitude.toString())
                    intent.putExtra("dropLocationLon", dropLatLng!!.longitude.toString())
                }

                if (serviceCategory == "OUTSTATION") {
                    intent.putExtra("dropLocationLat", dropLatLng!!.latitude.toString())
                    intent.putExtra("dropLocationLon", dropLatLng!!.longitude.toString())
                }
                startActivity(intent)
                finish()
            }
        }

    }

    /**
     * The payment URL takes the booking id, auth token, selected mode id and the corporate flag
     * read from preferences, not the working isCorporate. It passes through URLConstant.server
     * before being sent as "PaymentURL", along with the full estimate as JSON and the trip
     * coordinates.
     */
    private fun paymentscreenLoading(
        param: String,
        pickUpDescription: String,
        responseModel: melletec.crdapp.model.prebookingres.ResponseObject
    ) {
        if (NetworkManager(this).isInternetConnected()) {
            val paymentGatewayActivity =
                Intent(this, PaymentGatewayActivity::class.java)
            val isCorp =
                SharedPreference.getInstance(this).isUserLoggedHasCorporate
            // Logged form of the payment URL, without the auth token
            val tempUrl =
                "https://api.rental.example/crd-booking-live/booking/" + responseModel.booking_id + "/proceed_payment?userAuthToken=***" + "&isCorp=" + isCorp + "&payment_mode_id=" + param
            Log.d("PYURL", tempUrl)
            val pyURL: String = URLConstant.server(
                "https://api.rental.example/crd-booking-live/booking/" + responseModel.booking_id + "/proceed_payment?userAuthToken=" + authToken + "&isCorp=" + isCorp + "&payment_mode_id=" + param)
            Log.d("PYURLBODY", tempUrl)
            val jsonData = Gson().toJson(preBookingEstimatedResponseObject)
            paymentGatewayActivity.putExtra(
                "paymentBody",
                "https://api.rental.example/crd-booking-live/booking/" + responseModel.booking_id
            )
                .toString()
            paymentGatewayActivity.putExtra("PaymentURL", pyURL)
            paymentGatewayActivity.putExtra("bookingid", responseModel.booking_id)
            paymentGatewayActivity.putExtra("success_url", responseModel.payment_success_url)
            paymentGatewayActivity.putExtra("failure_url", responseModel.payment_failure_url)
            paymentGatewayActivity.putExtra("ride_now", pickUpDescription)
            paymentGatewayActivity.putExtra("booking_details", jsonData)
            paymentGatewayActivity.putExtra(
                "is_sme_eligible",
                preBookingEstimatedResponseObject.smeynEligible
            )
            paymentGatewayActivity.putExtra("is_corporate_personal_use", false)
            paymentGatewayActivity.putExtra("cash_payment", "" + getPaymentMode)
            paymentGatewayActivity.putExtra("pickLocationLat", pickLatLng!!.latitude.toString())
            paymentGatewayActivity.putExtra("pickLocationLon", pickLatLng!!.longitude.toString())
            paymentGatewayActivity.putExtra("hourlyPickupStatus", hourlyPickupStatus)
            if (!hourlyPickupStatus) {
                paymentGatewayActivity.putExtra("hourlyPickupStatus", hourlyPickupStatus)
                paymentGatewayActivity.putExtra("dropLocationLat", dropLatLng!!.latitude.toString())
                paymentGatewayActivity.putExtra("dropLocationLon", dropLatLng!!.longitude.toString())
            }

            if (serviceCategory == "OUTSTATION") {
                paymentGatewayActivity.putExtra("dropLocationLat", dropLatLng!!.latitude.toString())
                paymentGatewayActivity.putExtra("dropLocationLon", dropLatLng!!.longitude.toString())
            }

            // AppConstant.Payment is the request code; onActivityResult only forwards results to
            // the superclass.
            startActivityForResult(paymentGatewayActivity, AppConstant.Payment)
        } else {
            Toast.makeText(this, "No internet", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    /**
     * Chooser shown from the coupon entry: each button opens its own popup and closes this one.
     */
    private fun openSelectionPopup() {
        val factory = LayoutInflater.from(this)
        val mSelectionPopup = factory.inflate(R.layout.selection_popup, null)
        val selectionDialog: android.app.AlertDialog =
            android.app.AlertDialog.Builder(this).setView(mSelectionPopup).show()
        val applyCoupon = mSelectionPopup.findViewById<Button>(R.id.btnApplyCoupon)
        val applyGST = mSelectionPopup.findViewById<Button>(R.id.btnGST)
        val iv_cross_icon = mSelectionPopup.findViewById<ImageView>(R.id.ivCrossIcon)

        applyCoupon.setOnClickListener {
            applyCouponPopup()
            selectionDialog.dismiss()
        }
        applyGST.setOnClickListener {
            applyGSTPopup()
            selectionDialog.dismiss()
        }
        iv_cross_icon.setOnClickListener {
            selectionDialog.dismiss()
        }

    }

    // Apply Coupons Popup
    private fun applyCouponPopup() {
        val factory = LayoutInflater.from(this)
        val mApplyCouponPopup = factory.inflate(R.layout.apply_coupon__popup, null)
        val applyCouponDialog: android.app.AlertDialog =
            android.app.AlertDialog.Builder(this).setView(mApplyCouponPopup).show()
        val mEtApplyCounpon = mApplyCouponPopup.findViewById<EditText>(R.id.etApplyCoupon)
        val btnSaveConpon = mApplyCouponPopup.findViewById<Button>(R.id.btnSaveCoupon)
        val iv_cross_icon = mApplyCouponPopup.findViewById<ImageView>(R.id.ivCrossIcon)

        // Non-empty input is trimmed and kept until createBooking sends it; no server check
        // happens here.
        btnSaveConpon.setOnClickListener {
            if (mEtApplyCounpon.text.length > 0) {
                applyCoupon = mEtApplyCounpon.text.toString().trim()
                applyCouponDialog.dismiss()
            } else {
                Toast.makeText(this, "Coupon field cannot be empty", Toast.LENGTH_SHORT).show()
            }
        }
        iv_cross_icon.setOnClickListener {
            applyCouponDialog.dismiss()
        }
    }

    // Apply GST Popup
    private fun applyGSTPopup() {
        val factory = LayoutInflater.from(this)
        val mApplyGSTPopup = factory.inflate(R.layout.apply_gst_popup, null)
        val gstDialog: android.app.AlertDialog =
            android.app.AlertDialog.Builder(this).setView(mApplyGSTPopup).show()
        val mEtApplyGST = mApplyGSTPopup.findViewById<EditText>(R.id.etApplyGst)
        val btnSaveGST = mApplyGSTPopup.findViewById<Button>(R.id.btn_save_gst)
        val iv_cross_icon = mApplyGSTPopup.findViewById<ImageView>(R.id.iv_cross_icon)

        // Empty input gets a toast and input under 15 characters is rejected, so 14 characters
        // fail while 15 or more go to verification. The dialog stays open until the service
        // accepts the number.
        btnSaveGST.setOnClickListener {
            val gstValue: String
            if (mEtApplyGST.text.length > 0) {
                if (mEtApplyGST.text.toString().length == 0) {
                    Toast.makeText(this, "Please enter GST value", Toast.LENGTH_SHORT).show()
                } else if (mEtApplyGST.text.length < 15) {
                    Toast.makeText(this, "Please enter correct GST number", Toast.LENGTH_SHORT)
                        .show()
                } else {
                    gstValue = mEtApplyGST.text.toString()
                    insertGSTRequest(gstValue, gstDialog)

                }
            } else {
                Toast.makeText(this, "GST no cannot be empty", Toast.LENGTH_SHORT).show()
            }

        }
        iv_cross_icon.setOnClickListener {
            gstDialog.dismiss()
        }
    }

    /**
     * Offers personal use or billing. The billing branch sends the same "Not Available"
     * placeholders as the facilitator path in initEvents.
     */
    private fun corporateSelectionPopup() {
        val factory = LayoutInflater.from(this)
        val mCorporateSelectionPopup = factory.inflate(R.layout.corporate_selection_popup_layout, null)
        val corporateDialog: android.app.AlertDialog =
            android.app.AlertDialog.Builder(this).setView(mCorporateSelectionPopup).show()
        val btnApplyCommute = mCorporateSelectionPopup.findViewById<Button>(R.id.btnApplyPersonalUse)
        val btnAddBilling = mCorporateSelectionPopup.findViewById<Button>(R.id.btnAddBilling)
        val iv_cross_icon = mCorporateSelectionPopup.findViewById<ImageView>(R.id.ivCrossIcon)
        btnApplyCommute.setOnClickListener {
            personalUsePopup()
            corporateDialog.dismiss()
        }
        btnAddBilling.setOnClickListener {
            val billingJson: String =
                when (mBookingFeilds) {
                    null -> "Not Available"
                    else -> {
                        Gson().toJson(mBookingFeilds)
                    }
                }
            val subsidiaryJson: String =
                when (subsidiaries) {
                    null -> "Not Available"
                    else -> {
                        Gson().toJson(subsidiaries)
                    }
                }
            val intent =
                Intent(this@SelectCarActivity, AddBillingActivity::class.java)
            intent.putExtra("booking_billing_fields", billingJson)
            intent.putExtra("booking_subsidiaries", subsidiaryJson)
            Log.d("DDDDDDDDDD", "onCreate: " + subsidiaryJson)


            launchActivityForResult3.launch(intent)

            corporateDialog.dismiss()
        }
        iv_cross_icon.setOnClickListener {
            corporateDialog.dismiss()
        }
    }

    /**
     * Facilitators see the subsidiary layout, others the personal-use layout. Applying with the
     * box checked switches to personal, non-corporate use; details are refetched whether or not it
     * is checked.
     */
    private fun personalUsePopup() {
        val factory = LayoutInflater.from(this)
        val mPayamentBillingPopup = factory.inflate(R.layout.personal_use_popup, null)
        val popupDialog: android.app.AlertDialog =
            android.app.AlertDialog.Builder(this).setView(mPayamentBillingPopup).show()
        val applyLayout = mPayamentBillingPopup.findViewById<LinearLayout>(R.id.selectionSubLayout)
        val applyLayout2 = mPayamentBillingPopup.findViewById<RelativeLayout>(R.id.applyLayout2)
        val checkPersonalUse = mPayamentBillingPopup.findViewById<CheckBox>(R.id.checkBoxPersonalUse)
        val btnApplyPersonalUse =
            mPayamentBillingPopup.findViewById<Button>(R.id.btnApplyPersonalUse)
        val btnAddSubsidiary = mPayamentBillingPopup.findViewById<Button>(R.id.btnAddSubsidiary)
        val iv_cross_icon = mPayamentBillingPopup.findViewById<ImageView>(R.id.ivCrossIcon)
        if (mIsFacilitator) {
            applyLayout.visibility = View.VISIBLE
            applyLayout2.visibility = View.GONE
        } else {
            applyLayout.visibility = View.GONE
            applyLayout2.visibility = View.VISIBLE
        }
        btnApplyPersonalUse.setOnClickListener {
            if (checkPersonalUse.isChecked) {
                isPersonalUses = true
                isCorporate = false
                initPreBookingDetails()
                popupDialog.dismiss()
            } else {
                initPreBookingDetails()
                popupDialog.dismiss()
            }
        }

        iv_cross_icon.setOnClickListener {
            popupDialog.dismiss()
        }

        btnAddSubsidiary.setOnClickListener {
            val guestUserJson: String = Gson().toJson(mGuestUserArrayList)
            val intent =
                Intent(this@SelectCarActivity, SubsidiaryListActivity::class.java)
            intent.putExtra("guestUserList", guestUserJson)
            launchActivityForResult4.launch(intent)
            popupDialog.dismiss()
        }
    }

    /**
     * Shows a server error message in a dialog that either button closes.
     */
    private fun applyErrorMessagePopup(error_msg: String) {
        val factory = LayoutInflater.from(this)
        val mPayamentBillingPopup = factory.inflate(R.layout.error_message_popup, null)
        val popupDialog: android.app.AlertDialog =
            android.app.AlertDialog.Builder(this).setView(mPayamentBillingPopup).show()
        val btnOkay = mPayamentBillingPopup.findViewById<Button>(R.id.btnOkay)
        val txtErrorMsg = mPayamentBillingPopup.findViewById<TextView>(R.id.txtErrorMsg)
        val iv_cross_icon = mPayamentBillingPopup.findViewById<ImageView>(R.id.ivCrossIcon)
        txtErrorMsg.setText(error_msg)
        btnOkay.setOnClickListener {
            popupDialog.dismiss()
        }
        iv_cross_icon.setOnClickListener {
            popupDialog.dismiss()
        }

    }

    // For press the fare estimates
    private fun onFareEstimateClick(index: Int) {

        // The breakup's first section fills the estimated and total amounts, plus package details
        // when that entry is non-null. A second section, when present, fills the rate card rows
        // and shows the total row. The cancel button refers to the dialog field, which is assigned
        // before any tap can happen.
        val charge_breakup = preBookingEstimatedResponseObject.charge_breakup
        val mContext = this@SelectCarActivity
        val builder = AlertDialog.Builder(
            mContext
        )
        builder.setCancelable(true)
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val alertLayout: View = inflater.inflate(R.layout.break_up_layout, null)
        builder.setView(alertLayout)
        val dialog_title_txt = alertLayout.findViewById<TextView>(R.id.title_view)
        dialog_title_txt.text = "FARE ESTIMATE"
        val estimated_amount_value =
            alertLayout.findViewById<TextView>(R.id.estimated_amount_value)
        val package_details = alertLayout.findViewById<TextView>(R.id.package_details)
        val total_amount_value = alertLayout.findViewById<TextView>(R.id.total_amount_value)
        val total_rl = alertLayout.findViewById<RelativeLayout>(R.id.total_rl)
        val cancel_bt = alertLayout.findViewById<ImageView>(R.id.cancel_dialog)
        val rate_card_list = alertLayout.findViewById<LinearLayout>(R.id.rate_card_breakup_parent)
        cancel_bt.setOnClickListener { dialog.cancel() }
        val sectiList =
            CommonUtil.getSectiList(
                charge_breakup
            )
        if (sectiList.size > 0) {
            val getMainAmountPackageDetails =
                CommonUtil.getMainAmountPackageetails(
                    sectiList[0]
                )
            estimated_amount_value.text = getMainAmountPackageDetails[0]
            total_amount_value.text = getMainAmountPackageDetails[0]
            if (getMainAmountPackageDetails[1] == null) package_details.visibility =
                View.GONE else {
                package_details.visibility = View.VISIBLE
                package_details.text = getMainAmountPackageDetails[1]
            }
        }
        // Clears rows left from an earlier inflation before new rows are added.
        if (rate_card_list.childCount > 0) {
            rate_card_list.removeAllViews()
        }
        if (sectiList.size > 1) {
            total_rl.visibility = View.VISIBLE
            CommonUtil.getInvoiceBreakLayoutInBookingConfirmationScreen(
                rate_card_list,
                mContext,
                sectiList[1],
                null
            )
        } else {
            total_rl.visibility = View.GONE
        }
        dialog = builder.create()
        dialog.show()
    }

    // Insert GST
    private fun insertGSTRequest(gst: String, dialogGST: android.app.AlertDialog) {
        insertGSTRequest = InsertGSTRequest()
        insertGSTRequest.gstin = gst
        Log.d("GST", ">>>>>> ${insertGSTRequest.gstin}")
        insertGSTResponse(gst, dialogGST)
    }


    private fun insertGSTResponse(gst: String, dialogGST: android.app.AlertDialog) {
        val listener: VolleyTaskListener = object : VolleyTaskListener {
            override fun postExecute(response: JSONObject) {
                val insertGSTResponse: InsertGSTResponse = InsertGSTResponse.create(
                    response.toString()
                )
                // resMsgType 1 means the GSTIN was accepted: it is kept for the booking, saved to
                // preferences, and the dialog closes. Any other type clears the saved number. The
                // service's message is shown either way.
                if (insertGSTResponse.resMsgType == 1) {
                    insertGstNo = gst
                    SharedPreference.getInstance(this@SelectCarActivity).setGSTNumber(gst)
                    Log.d(
                        "GSTTTTTT",
                        "postExecute: ${
                            SharedPreference.getInstance(this@SelectCarActivity).getGSTNumber()
                        }"
                    )
                    dialogGST.dismiss()
                } else {
                    SharedPreference.getInstance(this@SelectCarActivity).setGSTNumber(null)
                }
                Toast.makeText(
                    this@SelectCarActivity,
                    insertGSTResponse.getResMsg(), Toast.LENGTH_SHORT
                ).show()
            }

            override fun onError(error: VolleyError) {
                // Volley's NoConnectionError extends NetworkError, so no-connection failures also
                // get this toast. The other error types show nothing.
                if (error is NetworkError) {
                    Toast.makeText(
                        this@SelectCarActivity,
                        "Cannot connect to Internet...Please check your connection!",
                        Toast.LENGTH_LONG
                    ).show()
                } else if (error is ServerError) {

                } else if (error is AuthFailureError) {

                } else if (error is ParseError) {

                } else if (error is NoConnectionError) {

                } else if (error is TimeoutError) {

                }
            }
        }
        // CustomVolley gets the listener, a waiting message, the verification endpoint and the
        // serialized request; execute starts the call.
        val volley = CustomVolley(
            listener,
            "Please wait...",
            "https://gst.rental.example/service.asmx/GSTinVerification",
            insertGSTRequest.serialize(), null, null, null, null, this
        )
        volley.execute()
        Log.d("Insert GST", " GST : " + insertGSTRequest.serialize())
    }
}
