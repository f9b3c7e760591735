/*
 * Shows a booked chauffeur ride on a Google map, with the driver's details, dial buttons and an
 * SOS action, all read from a booking passed as JSON in the launching intent. Two main-thread
 * Handler loops do the live work once onResume runs. One calls the tracking API through
 * TrackingViewModel every 10 seconds to update the trip status, the SOS banner and an ETA marker
 * at the pickup point. The other polls a raw location feed through OkHttpClientHelper every 3
 * seconds and animates a car marker. The loops share cabMarker, timerMarker,
 * previousLat/previousLng and oldApiResponse; onStop cancels both.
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
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.lifecycle.ViewModelProvider

import melletec.crdapp.R
import melletec.crdapp.api.RetrofitHelper
import melletec.crdapp.application.CarZoneRentApp
import melletec.crdapp.databinding.ActivityTrackingBinding
import melletec.crdapp.model.bookingconfirmationmodelnew.ResponseObject
import melletec.crdapp.model.trackdrivemodelnewtest.TrackDriverModelTest
import melletec.crdapp.model.trackingmodel.SOSRequest
import melletec.crdapp.model.trackingmodel.SOSResponse
import melletec.crdapp.storage.SharedPreference
import melletec.crdapp.utils.NetworkManager
import melletec.crdapp.utils.NetworkResult
import melletec.crdapp.utils.OkHttpClientHelper
import melletec.crdapp.viewmodel.TrackingViewModel
import melletec.crdapp.viewmodel.viewmodelfactory.TrackingViewModelFactory

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The map reaches this class through getMapAsync in onCreate and the onMapReady callback. mMap
 * stays null until that callback runs, and moveCamera and the marker code dereference it with !!.
 */
class TrackingActivity : AppCompatActivity(), OnMapReadyCallback {
    /**
     * Drives runnableTrack. A non-null value means the location loop is scheduled; onStop sets it
     * back to null so the next onResume can start the loop again.
     */
    private var handlerTrack: Handler? = null

    private var _trackingActivity: ActivityTrackingBinding? = null
    /**
     * Throws if read before onCreate has inflated the binding.
     */
    val trackingActivity get() = _trackingActivity!!

    /**
     * Dialled both by the call-center button and by the SOS dialog's negative button.
     */
    var CALL_CENTER_NUMBER = "00000000000".trim()
    /**
     * Parsed once in onCreate and read by nearly every other method for the booking id, driver
     * details, pickup coordinates and starting status.
     */
    internal lateinit var mActiveBookingModel: ResponseObject
    lateinit var trackingViewModel: TrackingViewModel


    private var mMap: GoogleMap? = null
    private var mMapFragment: SupportMapFragment? = null
    private var mAuthToken: String? = null
    private var mDriverPhoneNumber: String? = null
    /**
     * Drives the 10-second tracking API loop in runnable, with the same null-means-stopped rule as
     * handlerTrack.
     */
    private var handler: Handler? = null
    /**
     * Created on the first valid location from the feed, then only moved and rotated.
     */
    internal var cabMarker: Marker?=null
    /**
     * Pickup ETA marker, created while the status is DRIVER_ARRIVING or DRIVER_REACHED.
     * moveCarLogic removes it once the stored status is TRIP_IN_PROGRESS.
     */
    internal var timerMarker: Marker? = null

    private var mProgressDialog: ProgressDialog? = null

    /**
     * Last position the car marker settled at, with previousLng. It is set when the marker is
     * created and again at the end of each animation, and it is the starting point of the distance
     * check. It holds 0.0 until the first marker exists.
     */
    internal var previousLat: Double = 0.0
    internal var previousLng: Double = 0.0
    /**
     * Latest tracking API result, stored by callApi. moveCarLogic checks isInitialized before
     * reading it, because location updates can arrive before the first tracking response.
     */
    private lateinit var oldApiResponse: melletec.crdapp.model.trackdrivercallapi.ResponseObject
    /**
     * Inflated once and reused as the template for every ETA marker bitmap; each render overwrites
     * its text.
     */
    private lateinit var relative_pickup_time: RelativeLayout
    /**
     * Built in onCreate. Because onResume always follows onCreate, it is set before runnableTrack
     * first reads it.
     */
    private lateinit var urlNew: String

    /**
     * Metres, because it is compared with Location.distanceTo. A 1.5 m jump is ignored; a 2.5 m
     * jump is animated.
     */
    val MINIMUM_DISTANCE_TRAVELLED = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _trackingActivity = ActivityTrackingBinding.inflate(layoutInflater)
        setContentView(trackingActivity.root)

        // The base URL is passed to RetrofitHelper before its repository is read and handed to the
        // view model factory.
        RetrofitHelper.getRetrofit("https://bookingapi.example/")
        val repositoryMyles = RetrofitHelper.bpMylesRepository
        // ViewModelProvider returns the same TrackingViewModel across configuration changes, so
        // its LiveData outlives a recreated activity.
        trackingViewModel = ViewModelProvider(
            this,
            TrackingViewModelFactory(repositoryMyles)
        )[TrackingViewModel::class.java]

        // The map arrives later through onMapReady, on the main thread.
        mMapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mMapFragment!!.getMapAsync(this)
        mAuthToken = SharedPreference.getInstance(this).authToken

        mActiveBookingModel = Gson().fromJson(
            intent.getStringExtra("booking_details"),
            ResponseObject::class.java
        )

        // The photo is requested only for a non-empty URL; otherwise the layout's own image stays.
        if(mActiveBookingModel.chauffeur_image_url!=null && mActiveBookingModel.chauffeur_image_url.isNotEmpty() ){
            Glide.with(this)
                .asBitmap()
                .load(mActiveBookingModel.chauffeur_image_url)
                .placeholder(R.drawable.ic_placeholder)
                .centerCrop()
                .into(object : BitmapImageViewTarget(trackingActivity.imgDriver) {
                    // Wraps the loaded bitmap in a RoundedBitmapDrawable marked circular, so the
                    // center-cropped photo is drawn as a circle.
                    override fun setResource(resource: Bitmap?) {
                        val circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(resources, resource)
                        circularBitmapDrawable.isCircular = true
                        trackingActivity.imgDriver.setImageDrawable(circularBitmapDrawable)
                    }
                })
        }


        mDriverPhoneNumber = mActiveBookingModel.driver_phone
        trackingActivity.imgCall.setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed.
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse("tel:" + mDriverPhoneNumber)
            startActivity(callIntent)
        }

        trackingActivity.txtDriverName.text = mActiveBookingModel.driver_name
        trackingActivity.txtCarModel.text = mActiveBookingModel.driver_vehicle_model_name
        trackingActivity.txtCarNumber.text = mActiveBookingModel.driver_vehicle_registration_no


        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without a parent, so it is never on screen; createDrawableFromView measures and
        // draws it off-screen.
        relative_pickup_time = inflater.inflate(R.layout.custom_marker_layout, null) as RelativeLayout


        trackingActivity.txtCallCenter.setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:${CALL_CENTER_NUMBER}")
            }
            startActivity(intent)
        }

        trackingActivity.txtSos.setOnClickListener {
            callSOSapi()
        }

        // Sets only the starting SOS visibility. Each callApi response later shows or hides the
        // button again. A null status hides it.
        if (mActiveBookingModel.booking_status != null) {
            if (mActiveBookingModel.booking_status.equals("TRIP_IN_PROGRESS")) {
                trackingActivity.txtSos.visibility = View.VISIBLE
            } else {
                trackingActivity.txtSos.visibility = View.GONE
            }
        } else {
            trackingActivity.txtSos.visibility = View.GONE
        }


        trackingActivity.linearBack.setOnClickListener {
            finish()
        }

        // The path ends with the vehicle registration number from the booking.
        urlNew = "https://locationdata.example:5000/locationdata/crd/${mActiveBookingModel.driver_vehicle_registration_no}"
    }

    /**
     * Returns before applying any settings when neither fine nor coarse location permission is
     * granted, leaving the map at its defaults. Otherwise it hides the my-location layer and
     * controls, turns off compass and tilt, limits zoom to between 5 and 18, and places the camera
     * at a fixed starting point.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        mMap?.isMyLocationEnabled = false
        mMap?.uiSettings?.isCompassEnabled = false
        mMap?.uiSettings?.isMyLocationButtonEnabled = false
        mMap?.uiSettings?.isTiltGesturesEnabled = false
        mMap?.setMinZoomPreference(5f)
        mMap?.setMaxZoomPreference(18f)
        mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(20.5937, 78.9629), 4f))
    }

    /**
     * Creates the dialog on first use. Any exception from show() is caught and printed instead of
     * being thrown.
     */
    private fun showProgress() {
        try {
            if (mProgressDialog == null) {
                initProgressDialog()
            }
            mProgressDialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initProgressDialog() {
        if (mProgressDialog == null) {
            // Not cancelable, so the back key cannot close it; only dismissProgress can.
            mProgressDialog = ProgressDialog(this, R.style.Dialog_Theme)
            mProgressDialog?.setMessage(getString(R.string.please_wait))
            mProgressDialog?.setCancelable(false)
        }
    }

    /**
     * Can be called when no dialog exists or none is showing; it then does nothing.
     */
    private fun dismissProgress() {
        try {
            if (mProgressDialog != null) {
                if (mProgressDialog!!.isShowing) {
                    mProgressDialog!!.dismiss()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    @Volatile
    var setOnNoDriverData = true

    // Polls the driver's live location feed every 3 seconds
    private val runnableTrack = object : Runnable {
        // Issues the request and then reschedules itself 3 s later without waiting for the reply,
        // so a slow reply can overlap the next request.
        override fun run() {
            OkHttpClientHelper.getInstance().getRequest(urlNew, object : OkHttpClientHelper.ResponseCallback{
                override fun onResponse(response: String?) {
                    // A non-null body is parsed and applied through a main-looper Handler, because
                    // map markers may only be changed on the UI thread.
                    if (response != null) {
                        val executor: ExecutorService = Executors.newSingleThreadExecutor()
                        val handler = Handler(Looper.getMainLooper())
                        executor.execute {
                        }
                        executor.shutdown()
                        handler.post {
                            var response = Gson().fromJson(response, TrackDriverModelTest::class.java)
                            moveCarLogic(response)
                        }
                    }
                    else{
                        // This branch runs only with no ETA marker, a launch status of
                        // TRIP_IN_PROGRESS and the flag still set. It then centers the camera on
                        // the guest pickup point once, at zoom 17.
                        if (timerMarker==null){
                            if (mActiveBookingModel.booking_status != null){
                                if (mActiveBookingModel.booking_status.equals("TRIP_IN_PROGRESS")){
                                    if(setOnNoDriverData){
                                        setOnNoDriverData = false

                                        Log.d("LGLGLGLGLG","onResponse: ${mActiveBookingModel.guest_pickup_lat}")
                                        Log.d("LGLGLGLGLG","onResponse: ${mActiveBookingModel.guest_pickup_lng}")
                                        var guestPickupLat = mActiveBookingModel.guest_pickup_lat
                                        var guestPickupLng = mActiveBookingModel.guest_pickup_lng

                                        val executor: ExecutorService = Executors.newSingleThreadExecutor()
                                        val handler = Handler(Looper.getMainLooper())
                                        executor.execute {
                                        }
                                        executor.shutdown()

                                        handler.post {
                                            moveCamera(LatLng(guestPickupLat, guestPickupLng))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            })
            // handlerTrack is read here after the request is issued, and the loop continues until
            // onStop removes the callback.
            handlerTrack!!.postDelayed(this, 3000)
        }
    }

    /**
     * Sends the app's last known location as string latitude and longitude with the booking id and
     * auth token. The hasObservers check attaches the observer only once, so repeated taps do not
     * stack observers; that single observer handles every later SOS result. A SUCCESS meta status
     * opens the confirmation dialog. Without internet, it only dismisses any progress dialog and
     * shows a toast.
     */
    fun callSOSapi() {
        if (NetworkManager(this).isInternetConnected()) {
            val yourApp = application as CarZoneRentApp
            val loc_ = yourApp.GetLastKnownLocation()

            val request = SOSRequest(loc_.latitude.toString(), loc_.longitude.toString())
            trackingViewModel.getSOSDataResponse(mActiveBookingModel.booking_id, mAuthToken!!, request)
            if (!trackingViewModel.sosResponseData.hasObservers()) trackingViewModel.sosResponseData.observe(this) { response ->
                when (response) {
                    is NetworkResult.Success -> {
                        val sosResponsePojo: SOSResponse = response.data!!
                        if (sosResponsePojo.meta_data.status.equals("SUCCESS")) {
                            openSOSDialog()
                        } else {
                            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
                        }
                    }
                    is NetworkResult.Error -> {Toast.makeText(this, "Server error", Toast.LENGTH_SHORT).show()}
                    else -> {
                        Toast.makeText(this, "Unable to find result failled", Toast.LENGTH_SHORT).show()
                        Log.d("TTTTTTTT","Unable to find result failled")}
                }
            }
        } else {
            dismissProgress()
            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Inflates the generic dialog layout and fills in its title and message. The negative button
     * dials CALL_CENTER_NUMBER; the positive button only closes the dialog.
     */
    private fun openSOSDialog(){
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_generic, null)
        view.findViewById<TextView>(R.id.txt_title).text = "Emergency Alert!"
        view.findViewById<TextView>(R.id.txt_).text = "We have received your emergency alert and will get in touch with you shortly."
        AlertDialog.Builder(this, R.style.Dialog_Theme).setView(view).setNegativeButton("CALL CENTER") { dialog, which ->
            val intent = Intent(Intent.ACTION_DIAL).apply {data = Uri.parse("tel:${CALL_CENTER_NUMBER}")}
            startActivity(intent)
        }.setPositiveButton("OK") { dialog, which -> dialog.dismiss() }.create().show()
    }

    fun moveCamera(latLng: LatLng) {
        // Jumps at once, with no animation, to zoom 17, which is inside the 5–18 range set in
        // onMapReady. It needs onMapReady to have run first.
        mMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f))
    }

    /**
     * Drops any response that is not SUCCESS, has a null object, or has a latitude or longitude at
     * or below 0. For example, lat 12.9 with lon -0.1 is ignored. The first valid point creates
     * the car marker. Each later point may first remove the ETA marker, and it is animated when it
     * is more than 2 m from the last settled position.
     */
    fun moveCarLogic(response : TrackDriverModelTest){
        if (response.meta_data.status.equals("SUCCESS")) {
            if (response.response_object != null) {
                if (!(response.response_object.lat <= 0.0) && !(response.response_object.lon <= 0.0)) {
                    val latLng = LatLng(response.response_object.lat, response.response_object.lon)
                    if (cabMarker == null) {
                        val bitmap = resources.getDrawable(getVehicleIcon(mActiveBookingModel.driver_vehicle_type)) as BitmapDrawable
                        // Scales the icon to 64 dp in pixels. At a density of 3.0 that is 192 ×
                        // 192 px, without bitmap filtering.
                        val mBitmap = Bitmap.createScaledBitmap(bitmap.bitmap, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,64f,resources.displayMetrics).toInt(), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,64f,resources.displayMetrics).toInt(),false)

                        cabMarker = mMap!!.addMarker(MarkerOptions().apply {
                            position(latLng)
                            title("")
                            icon(BitmapDescriptorFactory.fromBitmap(mBitmap))
                            // A centered anchor and a flat marker let setRotation turn the icon on
                            // the map surface to match the driving bearing.
                            anchor(0.5f, 0.5f)
                            flat(true)
                        })

                        previousLat = response.response_object.lat
                        previousLng = response.response_object.lon

                        // The camera follows the car only when the booking began as
                        // TRIP_IN_PROGRESS. Before pickup, callApi centers on the pickup point
                        // instead.
                        if (mActiveBookingModel.booking_status.equals("TRIP_IN_PROGRESS"))
                            moveCamera(latLng)
                    }
                    else {
                        if (!::oldApiResponse.isInitialized || oldApiResponse.booking_status.equals("DRIVER_ARRIVING")) {
                        }
                        else if (oldApiResponse.booking_status.equals("DRIVER_REACHED")) {
                        }
                        else if (oldApiResponse.booking_status.equals("TRIP_IN_PROGRESS")){
                            // Once the last tracking status is TRIP_IN_PROGRESS, the pickup ETA
                            // marker is no longer needed, so it is removed. Setting it to null
                            // lets the feed's null branch act on it again.
                            if (timerMarker!=null){
                                timerMarker!!.remove()
                                timerMarker = null
                            }
                        }
                        else {
                            if(oldApiResponse.booking_status.equals("TRIP_COMPLETE")){
                            }
                        }

                        // Both Location objects exist only to use distanceTo and bearingTo between
                        // the settled and the new coordinates.
                        val previous = Location("")
                        previous.apply {
                            latitude = previousLat
                            longitude = previousLng
                        }

                        val current = Location("")
                        current.apply {
                            latitude = response.response_object.lat
                            longitude = response.response_object.lon
                        }

                        if (previous.distanceTo(current) > MINIMUM_DISTANCE_TRAVELLED)
                            moveCarMarker(previous, current)
                    }
                }
            }
        }
    }

    /**
     * Animates over 3000 ms from the marker's current on-screen position to current_, posting a
     * frame every 16 ms. Elapsed time becomes t in 0..1, and the accelerate-decelerate curve maps
     * t to v. At 750 ms, t = 0.25 and v ≈ 0.146, so the marker is about 15% of the way. At 1500 ms
     * both are 0.5. The rotation is fixed for the whole animation to the bearing from previous_ to
     * current_.
     */
    fun moveCarMarker(previous_:Location, current_:Location){
        val startPosition_ = cabMarker!!.position
        val END = LatLng(current_.latitude, current_.longitude)
        val startTime = SystemClock.uptimeMillis()
        val interpolator: Interpolator = AccelerateDecelerateInterpolator()
        val durationInMs = 3000f

        // The no-argument Handler binds to the calling thread's looper. Callers run on the main
        // thread, so every frame runs there too.
        val handler = Handler()
        handler.post(object : Runnable {
            var elapsed: Long = 0
            var t = 0f
            var v = 0f

            override fun run() {
                elapsed = SystemClock.uptimeMillis() - startTime
                // Clamped so the last frame lands exactly on END however late it runs.
                t = minOf(elapsed / durationInMs, 1f)
                v = interpolator.getInterpolation(t)
                // Straight-line blend of the start and end coordinates: v = 0 gives the start and
                // v = 1 gives END.
                val lat: Double = v * END.latitude + (1 - v) * startPosition_.latitude
                val lng: Double = v * END.longitude + (1 - v) * startPosition_.longitude
                val newPos = LatLng(lat, lng)
                cabMarker!!.setPosition(newPos)

                cabMarker!!.setRotation(previous_.bearingTo(current_))

                // Repeat till progress is complete.
                if (t < 1) {
                    // Post again 16ms later.
                    handler.postDelayed(this, 16)
                } else {
                    // Saves the end point as the settled position, so the next distance check in
                    // moveCarLogic measures from here.
                    cabMarker!!.isVisible = true
                    previousLat = current_.latitude
                    previousLng = current_.longitude
                }
            }
        })
    }

    /**
     * Picks the top-down car icon for a vehicle type. Any unlisted type falls back to the same
     * hatchback icon as ECONOMY.
     */
    private fun getVehicleIcon(vehicleType: String): Int {
        when (vehicleType) {
            "LUXURY" -> return R.drawable.ic_luxury_top_new
            "ECONOMY" -> return R.drawable.ic_hatchback_top_new
            "REGULAR" -> return R.drawable.ic_sedan_top_new
            "FAMILY" -> return R.drawable.ic_minivan_top_new
        }
        return R.drawable.ic_hatchback_top_new
    }

    private val runnable = object : Runnable {
        // Runs callApi at once, then reschedules itself every 10 s until onStop removes the
        // callback.
        override fun run() {
            callApi()
            handler!!.postDelayed(this, 10000)
        }
    }

    /**
     * Requests tracking data through the view model and attaches its observer only on the first
     * call. Each later result reaches that same observer. It stores the response, finishes the
     * screen when tracking is not allowed, shows the ETA marker while the driver is on the way,
     * and shows the SOS controls during the trip.
     */
    private fun callApi() {
        trackingViewModel.getTrackDriverResponse(mActiveBookingModel.booking_id, mAuthToken!!)
        if (!trackingViewModel.trackDriverResponseData.hasObservers()) trackingViewModel.trackDriverResponseData.observe(this) { response ->
            when (response) {
                is NetworkResult.Success -> {
                    if (response.data!!.meta_data.status.equals("SUCCESS")) {
                        if (response.data!!.meta_data.status.equals("SUCCESS")) {
                            // Stored before any status branch, so the location loop in
                            // moveCarLogic always sees the newest status.
                            oldApiResponse = response.data!!.response_object
                            if (!response.data!!.response_object.is_tracking_allowed) {
                                Toast.makeText(
                                    this,
                                    "You Cannot Track Trip in Current Status.",
                                    Toast.LENGTH_LONG
                                ).show()
                                // finish() does not return from the observer, so the status
                                // branches below still run for this response.
                                finish()
                            }

                            if (response.data!!.response_object.booking_status.equals("DRIVER_ARRIVING") ||
                                response.data!!.response_object.booking_status.equals("DRIVER_REACHED")
                            ) {
                                trackingActivity.txtSos.visibility = View.GONE

                                var etaTime = response.data!!.response_object.eta
                                // Only the first comma-separated part is shown. For example, "5
                                // mins, 2 km" is displayed as "5 mins".
                                var etaTimeInd = etaTime.split(",").toTypedArray()

                                // The marker is added, and the camera moved to the pickup point,
                                // only once. Later polls only replace the icon with the new ETA.
                                if (timerMarker == null) {
                                    var guestPickupLat =
                                        mActiveBookingModel.guest_pickup_lat
                                    var guestPickupLng =
                                        mActiveBookingModel.guest_pickup_lng

                                    val guestPickupLatLng = LatLng(guestPickupLat, guestPickupLng)
                                    val markerOptions =
                                        MarkerOptions().position(guestPickupLatLng)
                                    val textPerson = etaTimeInd[0].trim { it <= ' ' }
                                    timerMarker = mMap!!.addMarker(
                                        markerOptions.icon(
                                            BitmapDescriptorFactory.fromBitmap(
                                                createDrawableFromView(
                                                    this,
                                                    relative_pickup_time,
                                                    textPerson
                                                )
                                            )
                                        )
                                    )

                                    moveCamera(guestPickupLatLng)
                                }

                                timerMarker!!.setIcon(
                                    BitmapDescriptorFactory.fromBitmap(
                                        createDrawableFromView(
                                            this,
                                            relative_pickup_time,
                                            etaTimeInd[0].trim { it <= ' ' }
                                        )
                                    )
                                )
                            }
                            else if (response.data!!.response_object.booking_status.equals("TRIP_IN_PROGRESS"))
                            {
                                trackingActivity.txtSos.visibility = View.VISIBLE

                                // The SOS message text is shown only when the response carries
                                // one; otherwise the message view is hidden.
                                if (response.data!!.response_object.booking_sos_desc != null) {
                                    trackingActivity.txtSosMsg.text =
                                        response.data!!.response_object.booking_sos_desc
                                    trackingActivity.txtSosMsg.visibility =
                                        View.VISIBLE
                                } else {
                                    trackingActivity.txtSosMsg.visibility =
                                        View.GONE
                                }
                            }
                        }
                    }
                    else {
                        Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
                    }
                }
                is NetworkResult.Error -> {Toast.makeText(this, "Server error", Toast.LENGTH_SHORT).show()}
                else -> {
                    Toast.makeText(this, "Unable to find result failled", Toast.LENGTH_SHORT).show()
                    Log.d("TTTTTTTT","Unable to find result failled")}
            }
        }
    }

    /**
     * Renders the off-screen marker layout into a bitmap. It gives the layout wrap-content
     * parameters, measures and lays it out using the screen's pixel size, sets the ETA text, and
     * draws it onto an ARGB_8888 canvas sized to the measured width and height.
     */
    private fun createDrawableFromView(
        context: Context,
        view: View,
        pEtaText: String?
    ): Bitmap {
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels)
        view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
        view.buildDrawingCache()
        val text_eta = view.findViewById<TextView>(R.id.eta_tv)
        if (pEtaText != null) {
            // Puts the first two space-separated words on two lines, so "5 mins" becomes "5
            // \nmins". The text must contain at least two words.
            var strETADetails = String.format(
                "%s \n%s",
                pEtaText.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()[0],
                pEtaText.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()[1]
            )
            text_eta.text = strETADetails
        }
        val bitmap =
            Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Each loop starts only when its handler is null, so resuming again without an onStop does not
     * start a second copy. The first run of each loop is posted at once.
     */
    override fun onResume() {
        super.onResume()
        if(handler == null){
            handler = Handler()
            handler!!.post(runnable)
        }

        if(handlerTrack == null){
            handlerTrack = Handler()
            handlerTrack!!.post(runnableTrack)
        }
    }

    /**
     * Removes the pending callbacks and clears both handlers, so polling stops while the screen is
     * not visible and restarts in the next onResume.
     */
    override fun onStop() {
        super.onStop()
        if (handler != null) {
            handler!!.removeCallbacks(runnable)
            handler=null
        }

        if (handlerTrack != null) {
            handlerTrack!!.removeCallbacks(runnableTrack)
            handlerTrack=null
        }
    }
}
