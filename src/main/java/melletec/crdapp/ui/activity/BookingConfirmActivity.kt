/*
 * Shows a confirmed booking on a map and lets the user look around it. onCreate reads the booking
 * id and the pickup coordinates from the intent, plus drop coordinates unless the pickup is
 * hourly. onMapReady then draws the pins, fits the camera to both points and draws an arc route on
 * the overlay view. Camera listeners fade the info card out while the map moves and keep the
 * overlay aligned. After a user pan, the new map centre becomes selectedLatLng and is
 * reverse-geocoded; a blocking dialog appears for moves of 300 m or more, and the geocoder
 * callback dismisses it.
 */
package melletec.crdapp.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider

import melletec.crdapp.R
import melletec.crdapp.api.RetrofitHelper
import melletec.crdapp.application.CarZoneRentApp
import melletec.crdapp.databinding.ConfirmBookingLayoutBinding
import melletec.crdapp.storage.SharedPreference
import melletec.crdapp.utils.GetAddressFromLocation
import melletec.crdapp.viewmodel.BookingDetailsViewModel
import melletec.crdapp.viewmodel.viewmodelfactory.BookingConfirmationDetailsViewModelFactory

import com.zennovel.trail.Route
import com.zennovel.trail.RouteOverlayView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions

class BookingConfirmActivity : AppCompatActivity(), OnMapReadyCallback,
    GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraMoveListener,
    GoogleMap.OnCameraMoveCanceledListener, GoogleMap.OnCameraIdleListener {

    private var mMapFragment: SupportMapFragment? = null
    private var map: GoogleMap? = null
    /**
     * Set in onCreate before getMapAsync, so it is always ready by the time onMapReady reads it.
     */
    private lateinit var pickLatLng: LatLng
    /**
     * Assigned only when hourlyPickupStatus is false; every read is behind the same check, because
     * reading it unassigned throws UninitializedPropertyAccessException.
     */
    private lateinit var dropLatLng: LatLng
    /**
     * Stays null when the application has no last-known location.
     */
    private var currentLatLng: LatLng? = null
    /**
     * Written only by the geocoder callback and only for a non-empty address, so it can remain
     * unassigned.
     */
    private lateinit var pickupAddress: String
    /**
     * Point used for the pickup pin and route start, and the reference for the pan distance check;
     * it starts as pickLatLng and is replaced after each user pan.
     */
    private var selectedLatLng: LatLng? = null
    private var progressDialog: ProgressDialog? = null
    private var _confirmBookingActivity: ConfirmBookingLayoutBinding?=null
    /**
     * Non-null view of the binding; throws if used before onCreate inflates it.
     */
    private val confirmBookingActivity get() = _confirmBookingActivity!!
    private var bookingID: String?=null
    private var authToken: String?=null
    /**
     * True means there is no drop point, so no drop pin, no bounds fit and no route are drawn.
     */
    private var hourlyPickupStatus: Boolean=false

    companion object {
        /**
         * Static flag exposed to Java as a plain field; onCreate sets it to true and onDestroy
         * resets it to false.
         */
        @JvmField
        var isBookingConfirmActivityDestroyed: Boolean = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _confirmBookingActivity = ConfirmBookingLayoutBinding.inflate(layoutInflater)
        val view = confirmBookingActivity.root
        setContentView(view)
        RetrofitHelper.getRetrofit("https://api.example/")
        bookingDetailsViewModel = ViewModelProvider(
            this,
            BookingConfirmationDetailsViewModelFactory(
                RetrofitHelper.bpMylesRepository
            )
        ).get(BookingDetailsViewModel::class.java)

        val pickLat = intent.getStringExtra("pickLocationLat")
        val pickLong = intent.getStringExtra("pickLocationLon")
        hourlyPickupStatus=intent.getBooleanExtra("hourlyPickupStatus",false)
        bookingID=intent.getStringExtra("bookingid")
        authToken= SharedPreference.getInstance(this).authToken
        confirmBookingActivity.txtBookingIdValue.setText(bookingID)
        if(!hourlyPickupStatus) {
            val dropLat = intent.getStringExtra("dropLocationLat")
            val dropLong = intent.getStringExtra("dropLocationLon")
            val dropLatitude=dropLat!!.toDouble()
            val dropLongitude=dropLong!!.toDouble()
            dropLatLng=LatLng(dropLatitude,dropLongitude)
        }
        val pickLatitude=pickLat!!.toDouble()
        val pickLongitude=pickLong!!.toDouble()
        pickLatLng=LatLng(pickLatitude,pickLongitude)

        // The cast throws if R.id.map is not a SupportMapFragment; getMapAsync later calls
        // onMapReady with this activity as the callback.
        this.mMapFragment =
            this.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment;
        mMapFragment!!.getMapAsync(this);
        isBookingConfirmActivityDestroyed=true;

        initEvents()
    }

    /**
     * Both the booking strip and the pickup row open BookingDetailsActivity with the same
     * bookingid extra, which may be null.
     */
    private fun initEvents() {
        confirmBookingActivity.openBookingDetailsLayout.setOnClickListener {
            val intent= Intent(this,BookingDetailsActivity::class.java)
            intent.putExtra("bookingid",bookingID)
            startActivity(intent)
        }
        confirmBookingActivity.relativePickup.setOnClickListener {
            val intent= Intent(this,BookingDetailsActivity::class.java)
            intent.putExtra("bookingid",bookingID)
            startActivity(intent)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap;
        // With neither location permission granted, the method returns here, so no listeners,
        // pins, route or camera move are set up and the map keeps its default view.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        };

        val uiSettings = map!!.getUiSettings();
        map!!.setMyLocationEnabled(true);
        uiSettings.setCompassEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        map!!.setOnCameraIdleListener(this)
        map!!.setOnCameraMoveStartedListener(this)
        map!!.setOnCameraMoveListener(this)
        map!!.setOnCameraMoveCanceledListener(this)
        map!!.setMinZoomPreference(3f);
        // Posted so the card has been laid out and has a real height. Side padding equals the
        // card's x offset, and top and bottom padding equal its height, e.g. x=16 px and
        // height=200 px give padding (16, 200, 16, 200).
        confirmBookingActivity.cardView.post {
            val width = confirmBookingActivity.cardView.getX().toInt()
            @SuppressLint("ResourceType") val bottomPadding =
                confirmBookingActivity.cardView.getHeight()
            map!!.setPadding(
                width,
                bottomPadding,
                width,
                bottomPadding
            )
        }

        // Without a last-known location currentLatLng stays unset; the pins, route and camera
        // still use the points from the intent.
        if((application as CarZoneRentApp).GetLastKnownLocation()!=null){
            val location=(application as CarZoneRentApp).GetLastKnownLocation()
            currentLatLng=LatLng(location.latitude,location.longitude)
            val latLng=LatLng(location.latitude,location.longitude)

            Log.d("TTTTTT", "onMapReady: " + currentLatLng)
        }else
            Toast.makeText(this,"Unable to fetch location",Toast.LENGTH_SHORT).show()
        // Must be set before moveCamera, because setDropMapView and boundCamera dereference it
        // with !!.
        selectedLatLng=pickLatLng
        // Runs asynchronously; the result reaches latLongAddressListener.
        reverseGeocode(pickLatLng)
        moveCamera(pickLatLng)
    }

    private fun reverseGeocode(latLng: LatLng) {
        GetAddressFromLocation(this@BookingConfirmActivity,latLng.latitude,latLng.longitude,
            latLongAddressListener).execute()
    }

    /**
     * Jumps to zoom 17 on the point, then redraws the pins; for non-hourly bookings boundCamera
     * then animates away to fit both points.
     */
    private fun moveCamera(latLng: LatLng) {
        map!!.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f));
        setDropMapView()

    }

    private fun setDropMapView() {
        // Removes earlier markers so a redraw never stacks pins.
        map!!.clear()
        // 48 dp converted to pixels, e.g. 144 px at density 3.0, used as both sides of the square
        // pin icons.
        val dpWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 48f,
            resources.displayMetrics
        )
        //pickup location pin
        val srcDrawable = resources.getDrawable(R.drawable.ic_pin_green);
        // Requires the drawable to be a BitmapDrawable; any other type throws ClassCastException.
        val srcBitmap = (srcDrawable as BitmapDrawable).bitmap;
        val destBitmap =
            Bitmap.createScaledBitmap(srcBitmap, dpWidth.toInt(), dpWidth.toInt(), false);
        map!!.addMarker(
            MarkerOptions().position(LatLng(selectedLatLng!!.latitude, selectedLatLng!!.longitude))
                .icon(BitmapDescriptorFactory.fromBitmap(destBitmap))
        )


        //drop location pin
        val srcDrawable2 = resources.getDrawable(R.drawable.ic_pin_red);
        val srcBitmap2 = (srcDrawable2 as BitmapDrawable).bitmap;
        val destBitmaps =
            Bitmap.createScaledBitmap(srcBitmap2, dpWidth.toInt(), dpWidth.toInt(), false);
        if(!hourlyPickupStatus) {
            map!!.addMarker(
                MarkerOptions().position(LatLng(dropLatLng.latitude, dropLatLng.longitude))
                    .icon(BitmapDescriptorFactory.fromBitmap(destBitmaps))
            )
        }
        confirmBookingActivity.imgLocation.setVisibility(View.GONE)
        if(!hourlyPickupStatus) {
            boundCamera()
        }
        // Only the first call, while imgPin is still visible, hides it and wires the back button;
        // later calls skip both.
        if (View.GONE != confirmBookingActivity.imgPin.getVisibility()) {
            confirmBookingActivity.imgPin.setVisibility(View.GONE)
            setBackButton()
        }

    }

    /**
     * The bounds span both points, and the 72 px value is added on top of the map padding set in
     * onMapReady.
     */
    private fun boundCamera() {
        val builder = LatLngBounds.Builder()
        //the include method will calculate the min and max bound.
        builder.include(selectedLatLng!!)
        builder.include(dropLatLng)
        val bounds = builder.build()
        map!!.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 72));
        val routePoints = ArrayList<LatLng>()
        routePoints.add(
            LatLng(
                selectedLatLng!!.latitude,
                selectedLatLng!!.longitude
            )
        ) //Pickup Location of the Cab
        routePoints.add(
            LatLng(
                dropLatLng.latitude,
                dropLatLng.longitude
            )
        ) //Destination of the Trip
        routePoints.add(
            LatLng(
                dropLatLng!!.latitude, dropLatLng!!.longitude
            )
        ) //Destination of the Trip
        // Clears any earlier arc so repeated calls draw only one route.
        confirmBookingActivity.mapOverlayView.removeRoutes()

        // The route is built once the map has loaded, from the camera position and projection at
        // that moment; onCameraMove keeps it aligned afterwards.
        map!!.setOnMapLoadedCallback {
            Route.Builder(confirmBookingActivity.mapOverlayView)
                .setRouteType(RouteOverlayView.RouteType.ARC)
                .setCameraPosition(map!!.cameraPosition)
                .setProjection(map!!.projection)
                .setLatLngs(routePoints)
                .setBottomLayerColor(Color.GRAY)
                .setTopLayerColor(Color.BLACK)
                .create()
        }
    }

    /**
     * Starts the frame animation on imgAnim and makes a tap on it close the activity.
     */
    private fun setBackButton() {
        confirmBookingActivity.imgAnim.setBackgroundResource(R.drawable.anim_hamburger_1)
        val animationDrawable = confirmBookingActivity.imgAnim.getBackground() as AnimationDrawable
        animationDrawable.start()
        confirmBookingActivity.imgAnim.setOnClickListener { finish() }
    }

    /**
     * The code is only logged; any exception thrown by dismiss is caught and printed.
     */
    private fun dismissLoader(errorcode: Int) {
        Log.i("adlsfjldas", "in the dismissLoader: $errorcode")
        try {
            if (progressDialog != null) {
                progressDialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun mapCodeGesture() {
        mapUserGesture()
        selectedLatLng= LatLng(currentLatLng!!.latitude,currentLatLng!!.longitude)
        animateCamera(
            LatLng(
                currentLatLng!!.latitude,
                currentLatLng!!.longitude
            )
        )
    }
    private fun animateCamera(latLng: LatLng) {
        map!!.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f));
    }

    /**
     * Read and cleared by onCameraIdle.
     */
    private fun mapUserGesture() {
        isMapScrolledByUser=true
    }

    private var isMapScrolledByUser: Boolean =false
    private var isCardHidden: Boolean=false

    /**
     * Only a gesture sets the pan flag. API and developer animations only log, so moves made by
     * moveCamera or boundCamera never trigger a re-geocode.
     */
    override fun onCameraMoveStarted(reason: Int) {
        when (reason) {
            GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE -> {
                 mapUserGesture()
            }
            GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION -> Log.i(
                "TTTTTTT",
                "The user tapped something on the map."
            )
            GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION -> Log.i(
                "TTTTTTT",
                "The app moved the camera."
            )
        }
        // isCardHidden makes the 300 ms fade-out start once per move, not on every callback.
        if (!isCardHidden) {
            isCardHidden = true
            confirmBookingActivity.cardView.animate()
                .alpha(0.0f)
                .setDuration(300)
                .setListener(null)
            confirmBookingActivity.imgLocation.animate()
                .alpha(0.0f)
                .setDuration(300)
                .setListener(null)
        }
    }

    /**
     * Passes the current projection and camera to the overlay so the arc redraws in step with the
     * map.
     */
    override fun onCameraMove() {
        confirmBookingActivity.mapOverlayView.onCameraMove(map!!.projection, map!!.cameraPosition)
    }

    override fun onCameraMoveCanceled() {
        Log.i("TTTTTTTT", "onCameraMoveCanceled")
    }

    override fun onCameraIdle() {
        Log.i("TTTTTTT", "onCameraIdle: ")
        // Handles only user pans. For example, a 450 m pan shows the dialog and a 120 m pan does
        // not, but both update selectedLatLng and geocode the new centre.
        if (isMapScrolledByUser) {
            isMapScrolledByUser = false
            val latLng = LatLng(
                map!!.cameraPosition.target.latitude,
                map!!.cameraPosition.target.longitude
            )
            // Must run before selectedLatLng is replaced, because it measures from the previous
            // point.
            if (checkLocationDistanceForRefreshingData(latLng)) {
                showLoader(6)
            }
            selectedLatLng=latLng
            reverseGeocode(latLng)

        }
        // Fades the card back in over 300 ms once the camera settles, pairing with the fade-out in
        // onCameraMoveStarted.
        if (isCardHidden) {
            isCardHidden = false
            confirmBookingActivity.cardView.animate()
                .alpha(1.0f)
                .setDuration(300)
                .setListener(null)
            confirmBookingActivity.imgLocation.animate()
                .alpha(1.0f)
                .setDuration(300)
                .setListener(null)
        }
    }

    /**
     * Location.distanceTo gives metres between the current selectedLatLng and the new point; the
     * result is compared to MINIMUM_MAP_MOVE_DISTANCE.
     */
    private fun checkLocationDistanceForRefreshingData(latLng: LatLng): Boolean {
        val locationC = Location("pointC")
        locationC.setLatitude(selectedLatLng!!.latitude)
        locationC.setLongitude(selectedLatLng!!.longitude)
        val locationD = Location("pointD")
        locationD.latitude = latLng.latitude
        locationD.longitude = latLng.longitude
        Log.i("dafsdfasa", "value:" + locationC.distanceTo(locationD))
        return locationC.distanceTo(locationD) >= MINIMUM_MAP_MOVE_DISTANCE
    }

    /**
     * Creates the dialog lazily once and reuses it; the isShowing check avoids showing it twice.
     */
    private fun showLoader(errorcode: Int) {
        Log.i("adlsfjldas", "in the showLoader: $errorcode")

        if (progressDialog == null) {
            initProgressDialog()
        }
        if (!progressDialog!!.isShowing) {
            progressDialog!!.show()
        }
    }

    private fun initProgressDialog() {
        Log.i("adlsfjldas", "in the initProgressDialog")
        // Not cancelable, so only dismissLoader or onDestroy closes it.
        progressDialog= ProgressDialog(this,R.style.Dialog_Theme);
        progressDialog!!.setMessage("Please wait...")
        progressDialog!!.setCancelable(false)
    }

    /**
     * In metres, matching Location.distanceTo.
     */
    private val MINIMUM_MAP_MOVE_DISTANCE = 300
    private var bookingDetailsViewModel: BookingDetailsViewModel?=null

    /**
     * Dismisses the loader even when the address is empty, so the dialog closes whatever the
     * lookup returns.
     */
    private val latLongAddressListener: GetAddressFromLocation.LatLongAddress = object : GetAddressFromLocation.LatLongAddress {
        override fun latLongToAddress(address: String) {
            if (!TextUtils.isEmpty(address)) {
                pickupAddress = address
            }
            dismissLoader(0)
        }
    }

    /**
     * Resets the static flag and closes any open dialog before the activity is destroyed.
     */
    override fun onDestroy() {
        isBookingConfirmActivityDestroyed = false
        progressDialog?.dismiss()
        super.onDestroy()
    }
}
