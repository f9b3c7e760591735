/*
 * Lets the user plan a ride and hands the result to SelectCarActivity as intent extras. For a
 * one-way trip the user picks a pickup and a drop point, for an hourly rental a single pickup, and
 * for an airport trip a terminal, plus a pickup time and, for outstation trips, a package.
 * Coordinates come from four sources: the first location fix, Places autocomplete, the
 * recent-locations list and the airport terminal popup. Each source writes pickLocation,
 * dropLocation or hourlyPickLocation and the matching text field. Every pickup choice also asks
 * the view model for service availability, and that observer sets serveceAvailabilityStatus, which
 * the booking button checks first. Which of the one-way, hourly, outstation and airport layouts is
 * visible acts as mode state, so many methods branch on view visibility instead of on
 * selectedServiceCategory.
 */
package melletec.crdapp.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import melletec.crdapp.R
import melletec.crdapp.api.RetrofitHelper
import melletec.crdapp.application.CarZoneRentApp
import melletec.crdapp.databinding.ActivityPlanRideBinding
import melletec.crdapp.model.airportlocationmodel.Terminal
import melletec.crdapp.model.locationlist.ResponseObject
import melletec.crdapp.storage.SharedPreference
import melletec.crdapp.ui.adapter.AirportLocationListAdapter
import melletec.crdapp.ui.adapter.AirportTerminalListAdapter
import melletec.crdapp.ui.adapter.LocationAutoCompleteAdapter
import melletec.crdapp.ui.adapter.RecentLocationListAdapter
import melletec.crdapp.utils.NetworkResult
import melletec.crdapp.viewmodel.LocationListViewModel
import melletec.crdapp.viewmodel.viewmodelfactory.LocationListViewModelFactory

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.PlacesClient

import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.text.SimpleDateFormat

/**
 * Expects the starting intent to carry a selectedServiceCategory string. The availability requests
 * dereference it with !!, so if the extra is missing they throw once a pickup is chosen or the
 * first location fix arrives, unless the ride-type popup has already set a category.
 */
class PlanYourRidesActivity : AppCompatActivity() {
    /**
     * Backing reference for the view binding. It stays null until onCreate inflates it, and the
     * non-null getter below throws if it is read before then.
     */
    private var _planRideActivity: ActivityPlanRideBinding? = null
    val planRideActivity: ActivityPlanRideBinding get() = _planRideActivity!!
    /**
     * Built in onCreate through the factory. Every fetch and every observer in this activity goes
     * through this one instance.
     */
    lateinit var locationListViewModel : LocationListViewModel
    /**
     * Read once in onCreate. Every request passes it with !!, so when no token is stored those
     * calls throw.
     */
    private var authToken: String? = null
    private var isCorporate: Boolean = false
    /**
     * date and time hold the raw values returned by SetupDateTimeActivity. They stay null until
     * the user picks a time, because initDate writes only the display text and never these fields.
     */
    private var time: String? = null
    private var date: String? = null
    private var durationTime: String? = null
    private var selectedServiceCategory: String? = null
    /**
     * Set to true by getAddressFromLatLng. While it is true the location callback ignores new
     * fixes. openRideTypePopup resets it, so the next fix fills the pickup field that has just
     * been shown.
     */
    private var isCurrentLocationFound :Boolean = false
    private var serviceAvailabilityFlag: Boolean = false
    /**
     * Holds the result of the latest successful availability check and starts as false. The
     * booking button refuses to continue while it is false.
     */
    private var serveceAvailabilityStatus: Boolean = false
    lateinit var recentLocationList: List<ResponseObject>

    private lateinit var placesClient: PlacesClient

    /**
     * Coordinates for one-way, outstation and airport trips. hourlyPickLocation is the single
     * point used while hourlyFromToLayout is shown. Each value is overwritten by whichever source
     * picked a location last.
     */
    private var pickLocation: LatLng? = null
    private var dropLocation: LatLng? = null
    private var hourlyPickLocation: LatLng? = null
    /**
     * Terminal name stored by onItemClick3. When it is null and the category is AIRPORT, the start
     * methods send the pickup text in its place.
     */
    private var airportTerminal: String? = null
    private var selectedLocation: String? = null
    /**
     * Assigned in selectTerminalPopup and dismissed in onItemClick3. Reading it before any
     * terminal popup has been shown throws UninitializedPropertyAccessException.
     */
    lateinit var mAlertDialogForTerminal :AlertDialog

    private lateinit var placeFields: MutableList<Place.Field>

    /**
     * Kept so the same callback can be removed when location updates are registered again and in
     * onDestroy.
     */
    private var locationCallback: LocationCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _planRideActivity = ActivityPlanRideBinding.inflate(layoutInflater)
        setContentView(planRideActivity.root)

        // The starting mode comes from the heading text in the layout. The text One Way shows the
        // pick-and-drop fields; any other text shows the hourly pickup field.
        if (planRideActivity.txtOneWayHeading.text.toString()=="One Way"){
        planRideActivity.fromToLayout.visibility = View.VISIBLE
        planRideActivity.hourlyFromToLayout.visibility = View.GONE
        }else{
            planRideActivity.fromToLayout.visibility = View.GONE
            planRideActivity.hourlyFromToLayout.visibility = View.VISIBLE
        }

        // The helper is set up with the base URL before its repository is read, and that
        // repository feeds the view model factory below.
        RetrofitHelper.getRetrofit("https://api.rides.example/")
        val retrofitRepo = RetrofitHelper.bpMylesRepository

        locationListViewModel = ViewModelProvider(this,
            LocationListViewModelFactory(retrofitRepo)
        ).get(LocationListViewModel::class.java)

        // Both values come from local storage. isCorporate is sent with every availability
        // request.
        authToken = SharedPreference.getInstance(this).getAuthToken()
        isCorporate = SharedPreference.getInstance(this).getIsUserLoggedHasCorporate()
 // Null if the caller leaves out the extra. On booking, a null category falls through to
 // initStartActivity.
 selectedServiceCategory = intent.getStringExtra("selectedServiceCategory")

        // These calls run after the binding and view model exist because each one reads them.
        // Location fixes are delivered on the main looper after onCreate returns, so the
        // availability observer registered at the end is in place before any request can answer.
        recentLocation()
        initTextChangeListner()
        initEvents()
        setLocationListner()
        initDate()

        // Outstation and airport modes replace the one-way pickup row. initDate has already filled
        // their date texts; the airport text is filled only when the category is AIRPORT.
        if (selectedServiceCategory=="OUTSTATION"){
            planRideActivity.onewayPickupLayout.visibility = View.GONE
            planRideActivity.outStationLayout.visibility = View.VISIBLE
        }

        if (selectedServiceCategory == "AIRPORT") {
            planRideActivity.onewayPickupLayout.visibility = View.GONE
            planRideActivity.airportLocationLayout.visibility = View.VISIBLE
            planRideActivity.airportDateLayout.visibility = View.VISIBLE
            // The airport list is fetched only in airport mode. Its items lead to the terminal
            // popup.
            airportLocation()
        }
        checkServiceAvailability()
    }

    override fun onDestroy() {
        // Removes the periodic fixes registered by setLocationListner so that location updates
        // stop when the activity is destroyed.
        locationCallback?.let { LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(it) }
        super.onDestroy()
    }

    private fun recentLocation() {
        // Starts the fetch and then observes the result for this activity's lifecycle. Only a
        // SUCCESS status fills the recent list; any other status is shown as a toast. A Success
        // that has null data, meta_data or response_object throws on the !! reads.
        locationListViewModel.getRecentLocationList(authToken!!)
        locationListViewModel.recentLocationList.observe(this) { result ->
            when (result) {
                is NetworkResult.Success -> {
                    if (result.data!!.meta_data!!.status == "SUCCESS") {
                        initRecyclerAdapter(result.data!!.response_object!!)
                        Log.d("Recent Location ", "onCreate: ${result.data?.meta_data!!.status}")
                    } else {
                        Toast.makeText(
                            this@PlanYourRidesActivity,
                            result.data!!.meta_data!!.status,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                is NetworkResult.Error -> {
                    Toast.makeText(this@PlanYourRidesActivity, "Server error", Toast.LENGTH_SHORT)
                        .show()
                    Log.d("Recent Location", "${result.data}")
                    Log.d("Recent Location", "Unable to find result")
                }
                else -> {
                    Toast.makeText(
                        this@PlanYourRidesActivity,
                        "Unable to find result failled",
                        Toast.LENGTH_SHORT
                    ).show()
                    Log.d("Recent Location", "Unable to find result failled")
                }
            }
        }
    }
    private fun airportLocation() {
        // Same pattern as recentLocation, but for the airport list. A SUCCESS response fills
        // airportListRecycler, and taps on its items go to onItemClick2.
        locationListViewModel.getairportLocationList(authToken!!)
        locationListViewModel.airportLocationListAvailability.observe(this) { result ->
            when (result) {
                is NetworkResult.Success -> {
                    if (result.data!!.meta_data!!.status == "SUCCESS") {
                        initRecyclerAdapter2(result.data!!.response_object!!)
                        Log.d("Recent Location ", "onCreate: ${result.data?.meta_data!!.status}")
                    } else {
                        Toast.makeText(
                            this@PlanYourRidesActivity,
                            result.data!!.meta_data!!.status,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                is NetworkResult.Error -> {
                    Toast.makeText(this@PlanYourRidesActivity, "Server error", Toast.LENGTH_SHORT)
                        .show()
                    Log.d("Recent Location", "${result.data}")
                    Log.d("Recent Location", "Unable to find result")
                }
                else -> {
                    Toast.makeText(
                        this@PlanYourRidesActivity,
                        "Unable to find result failled",
                        Toast.LENGTH_SHORT
                    ).show()
                    Log.d("Recent Location", "Unable to find result failled")
                }
            }
        }
    }

    /**
     * Wires every click on the screen. pickupNowLayout, pickupTimeLayout and airportDate open
     * SetupDateTimeActivity with outstationStatus false, and outstationDateLayout opens it with
     * true. All four share one launcher, so the extras that come back decide which texts change.
     */
    private fun initEvents() {
        planRideActivity.ivSwipeArrow.setOnClickListener(View.OnClickListener {
            // A swap needs both texts. The coordinates are swapped together with the texts, so
            // pick A and drop B become pick B and drop A in both the text fields and the LatLng
            // fields.
            if (planRideActivity.txtHomeLocationTitle.length() > 0 && planRideActivity.txtToLocationTitle.length() > 0) {
                var tempToLoc: LatLng? = pickLocation
                pickLocation = dropLocation
                dropLocation = tempToLoc
                val tempPickLocName: String =
                    planRideActivity.txtHomeLocationTitle.text.toString().trim()
                val tempDropLocName: String = planRideActivity.txtToLocationTitle.text.toString()
                // setText fires the text watchers, which open the suggestion panel and query it
                // with the new text. The two lines after the setText calls hide that panel again,
                // so they must stay after both calls.
                planRideActivity.txtHomeLocationTitle.setText(tempDropLocName)
                planRideActivity.txtToLocationTitle.setText(tempPickLocName)

                planRideActivity.autoCompleteLl.visibility = View.GONE
                planRideActivity.recentLocations.visibility = View.VISIBLE
            }
            else {
                Toast.makeText(this, "Select pick and drop location", Toast.LENGTH_SHORT)
                    .show()
            }
        })
        // Both mode rows open the same popup, which switches between one-way and hourly.
        planRideActivity.oneWayLayout.setOnClickListener(View.OnClickListener {
            openRideTypePopup()
        })
        planRideActivity.hourlyLayout.setOnClickListener(View.OnClickListener {
            openRideTypePopup()
        })
        planRideActivity.hourlyKMLayout.setOnClickListener(View.OnClickListener {
            selectYourHourlyPackagePopup()
        })

        planRideActivity.ivBack.setOnClickListener(View.OnClickListener {
            this.finish()
        })

        planRideActivity.pickupNowLayout.setOnClickListener(View.OnClickListener {
            val intent = Intent(this@PlanYourRidesActivity, SetupDateTimeActivity::class.java)
            intent.putExtra("outstationStatus", false)
            launchDateTimeActivity.launch(intent)
        })
        planRideActivity.pickupTimeLayout.setOnClickListener(View.OnClickListener {
            val intent = Intent(this@PlanYourRidesActivity, SetupDateTimeActivity::class.java)
            intent.putExtra("outstationStatus", false)
            launchDateTimeActivity.launch(intent)
        })
        planRideActivity.outstationDateLayout.setOnClickListener(View.OnClickListener {
            val intent = Intent(this@PlanYourRidesActivity, SetupDateTimeActivity::class.java)
            intent.putExtra("outstationStatus", true)
            launchDateTimeActivity.launch(intent)
        })
        // This empties only the text. The watcher then hides the clear icon and shows the recent
        // list, while pickLocation keeps its value.
        planRideActivity.clearEtPickImg.setOnClickListener(View.OnClickListener {
            planRideActivity.txtHomeLocationTitle.setText(null)
        })
        planRideActivity.clearEtDropImg.setOnClickListener(View.OnClickListener {
            planRideActivity.txtToLocationTitle.setText(null)
        })
        planRideActivity.clearEtHourlyPickImg.setOnClickListener(View.OnClickListener {
            planRideActivity.etHourlyPickLocation.setText(null)
        })
        // The package screen answers through launchDateTimeActivity2, which writes only
        // txtOutstationPackage.
        planRideActivity.outstationPackageLayout.setOnClickListener(View.OnClickListener {
            val intent = Intent(this@PlanYourRidesActivity, OutstationPackageActivity::class.java)
            launchDateTimeActivity2.launch(intent)
        })
        // Booking first needs the last availability check to have passed. POINT_TO_POINT checks
        // both texts, both coordinates and the distance. AIRPORT goes to initStartActivity3 and
        // OUTSTATION to initStartActivity2. LOCAL_RENTAL, null or any other value goes to
        // initStartActivity, which does its own checks.
        planRideActivity.btnCreateBooking.setOnClickListener {

            if (serveceAvailabilityStatus) {
                if (selectedServiceCategory == "POINT_TO_POINT") {
                    if (planRideActivity.txtHomeLocationTitle.text.toString()
                            .trim().isNotEmpty() && planRideActivity.txtToLocationTitle.text.toString()
                            .trim().isNotEmpty() && pickLocation != null && dropLocation != null){

                // Location.distanceBetween gives the straight-line distance in metres, and
                // dividing by 1000 gives km. So 62,000 m becomes 62 km and is rejected, while
                // 48,500 m becomes 48.5 km and passes.
                val disatcneInMeter = getDistance(pickLocation!!.latitude ,pickLocation!!.longitude,dropLocation!!.latitude,dropLocation!!.longitude)
                val disatcneInKM = disatcneInMeter /1000
                Log.d("TTTTT Distance", "initEvents: $disatcneInKM")

                // The test is strictly greater than 50, so a distance of exactly 50.0 km passes.
                if (disatcneInKM > 50f) {
                    showInfoDialog(this, "Error", "Pickup and Drop cannot be over 50 kms apart")
                } else {
                    if (selectedServiceCategory == "OUTSTATION") {
                        initStartActivity2()
                    } else {
                        initStartActivity()
                        Log.d("LOCALRental", "initEvents: 2")
                    }
                }
                    } else {
                        Toast.makeText(
                            this@PlanYourRidesActivity,
                            "Please select pick and drop location",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }

                } else if (selectedServiceCategory == "AIRPORT") {
                    initStartActivity3()
                } else if (selectedServiceCategory == "LOCAL_RENTAL") {
                    initStartActivity()
                    Log.d("LOCALRental", "initEvents: 3")
                } else if (selectedServiceCategory == "OUTSTATION") {
                    initStartActivity2()
                } else {
                    initStartActivity()
                    Log.d("LOCALRental", "initEvents: 1")
                }
            }
            else {
                // Shown whenever the flag is false, including before any availability result has
                // arrived.
                availabilityPopup("Sorry, we do not operate in this location")
            }
                }
                // The airport date row uses the same launcher. setDateTime writes
                // txtAirportPickupDate whenever the category is AIRPORT.
                planRideActivity.airportDate.setOnClickListener(View.OnClickListener {
                    val intent = Intent(this@PlanYourRidesActivity, SetupDateTimeActivity::class.java)
                    intent.putExtra("outstationStatus", false)
                    launchDateTimeActivity.launch(intent)
                })
            }

            /**
             * Builds the SelectCarActivity intent for one-way and hourly trips and picks its
             * branch by whether the one-way pickup row is visible. The one-way branch checks only
             * the two texts, so its !! reads of pickLocation and dropLocation depend on the caller
             * having checked the coordinates. The hourly branch checks its own text and
             * hourlyPickLocation.
             */
            private fun initStartActivity() {
                if (planRideActivity.onewayPickupLayout.visibility == View.VISIBLE) {
                    if (planRideActivity.txtHomeLocationTitle.text.toString().trim().isNotEmpty() &&
                        planRideActivity.txtToLocationTitle.text.toString().trim().isNotEmpty()
                    ) {
                        // The one-way row is visible inside this branch, so pickTime comes from
                        // txtPickupHeading.
                        var pickTime: String = if (planRideActivity.onewayPickupLayout.visibility == View.VISIBLE){
                            planRideActivity.txtPickupHeading.text.toString().trim()
                        }else{
                            planRideActivity.txtPickupTimeHeading.text.toString().trim()
                        }
                        val intent = Intent(this@PlanYourRidesActivity, SelectCarActivity::class.java)
                        // The heading text overrides selectedServiceCategory here. The new value
                        // stays in the field for later bookings and availability requests.
                        if (planRideActivity.txtOneWayHeading.text.toString() == "One Way") {
                            selectedServiceCategory = "POINT_TO_POINT"
                            intent.putExtra(
                                "pickupAddress",
                                planRideActivity.txtHomeLocationTitle.text.toString()
                            )
                        } else {
                            intent.putExtra(
                                "pickupAddress",
                                planRideActivity.etHourlyPickLocation.text.toString()
                            )
                            selectedServiceCategory = "LOCAL_RENTAL"
                        }
                        if (airportTerminal == null && selectedServiceCategory == "AIRPORT") {
                            airportTerminal =  planRideActivity.txtHomeLocationTitle.text.toString().trim()
                        }
                        intent.putExtra("airportTerminal",  airportTerminal)
                        intent.putExtra("pickupDuration",pickTime)
                        // date and time are null unless the user has opened SetupDateTimeActivity.
                        // pickupDuration carries the displayed text in either case, and initDate
                        // fills that text by default.
                        intent.putExtra("date",date)
                        intent.putExtra("time",time)
                        intent.putExtra("selectedServiceCategory",selectedServiceCategory)

                        intent.putExtra(
                            "dropAddress",
                            planRideActivity.txtToLocationTitle.text.toString()
                        )
                        // The coordinates sent follow the visible field rather than the category.
                        // With the hourly row shown only the hourly pickup is sent; otherwise both
                        // pick and drop are sent.
                        if (planRideActivity.hourlyFromToLayout.visibility == View.VISIBLE) {
                            intent.putExtra("pickLocationLat", hourlyPickLocation!!.latitude.toString())
                            intent.putExtra("pickLocationLon", hourlyPickLocation!!.longitude.toString())
                            intent.putExtra("hourlyPickupStatus",true)
                            // This branch passes the heading text as it is, for example 4 Hr | 40
                            // Kms. The hourly branch below maps it to the longer wording instead.
                            intent.putExtra(
                                "duration_string",
                                planRideActivity.txtHourlyKMHeading.text.toString()
                            )
                        } else {
                            intent.putExtra("pickLocationLat", pickLocation!!.latitude.toString())
                            intent.putExtra("pickLocationLon", pickLocation!!.longitude.toString())
                            intent.putExtra("dropLocationLat", dropLocation!!.latitude.toString())
                            intent.putExtra("dropLocationLon", dropLocation!!.longitude.toString())
                            intent.putExtra("hourlyPickupStatus",false)

                        }
                        startActivity(intent)
                    }
                     else {
                        Toast.makeText(this, "Select pickup and drop location ", Toast.LENGTH_SHORT)
                            .show()
                    }
                }else {
                    // The hourly branch needs a non-empty pickup text and a coordinate. The drop
                    // address is still sent with whatever txtToLocationTitle holds.
                    if (planRideActivity.etHourlyPickLocation.length()>0 && hourlyPickLocation != null) {
                        // The one-way row is hidden in this branch, so pickTime comes from
                        // txtPickupTimeHeading.
                        var pickTime: String = if (planRideActivity.onewayPickupLayout.visibility == View.VISIBLE){
                            planRideActivity.txtPickupHeading.text.toString().trim()
                        }else{
                            planRideActivity.txtPickupTimeHeading.text.toString().trim()
                        }
                        val intent = Intent(this@PlanYourRidesActivity, SelectCarActivity::class.java)
                        intent.putExtra("pickupDuration",pickTime)
                        intent.putExtra("date",date)
                        intent.putExtra("time",time)
                        intent.putExtra("selectedServiceCategory",selectedServiceCategory)
                        intent.putExtra(
                            "pickupAddress",
                            planRideActivity.etHourlyPickLocation.text.toString()
                        )
                        intent.putExtra(
                            "dropAddress",
                            planRideActivity.txtToLocationTitle.text.toString()
                        )
                        if (planRideActivity.hourlyFromToLayout.visibility == View.VISIBLE) {
                            intent.putExtra("pickLocationLat", hourlyPickLocation!!.latitude.toString())
                            intent.putExtra("pickLocationLon", hourlyPickLocation!!.longitude.toString())
                            intent.putExtra("hourlyPickupStatus",true)
                            // Only the exact text 4 Hr | 40 Kms maps to 4 Hours 40 KMs. Every
                            // other heading maps to 8 Hours 80 KMs.
                            var durationString = if (planRideActivity.txtHourlyKMHeading.text.toString()== "4 Hr | 40 Kms"){
                                "4 Hours 40 KMs"
                            }else{
                                "8 Hours 80 KMs"
                            }
                            intent.putExtra(
                                "duration_string",
                                durationString
                            )

                        } else {
                            intent.putExtra("pickLocationLat", pickLocation!!.latitude.toString())
                            intent.putExtra("pickLocationLon", pickLocation!!.longitude.toString())
                            intent.putExtra("dropLocationLat", dropLocation!!.latitude.toString())
                            intent.putExtra("dropLocationLon", dropLocation!!.longitude.toString())
                            intent.putExtra("hourlyPickupStatus",false)
                        }
                        startActivity(intent)
                    }
                    else {
                        Toast.makeText(this, "Select pickup location", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }

            /**
             * Handles outstation bookings and does nothing for any other category. The clear icons
             * stand in for non-empty pick and drop texts, because the text watchers show each icon
             * exactly when its field has text. Both coordinates must also be set.
             */
            private fun initStartActivity2() {
                if (selectedServiceCategory == "OUTSTATION") {
                    Log.d("YYYYYYYY", "initStartActivity2: ${planRideActivity.txtHomeLocationTitle.text.toString().trim().length}")
                    if (planRideActivity.clearEtPickImg.visibility != View.GONE && planRideActivity.clearEtDropImg.visibility != View.GONE
                        && pickLocation != null && dropLocation != null
                    ) {
                        // Select Package is the placeholder text. Any other value, such as one
                        // written by launchDateTimeActivity2, counts as a chosen package.
                        if (planRideActivity.txtOutstationPackage.text.toString().trim() != "Select Package") {
                            // The pickup time here is the outstation date row, which initDate
                            // fills by default.
                            var pickTime: String = planRideActivity.txtOutstationPickupDate.text.toString().trim()
                            val intent = Intent(this@PlanYourRidesActivity, SelectCarActivity::class.java)
                            if (airportTerminal == null && selectedServiceCategory == "AIRPORT") {
                                airportTerminal =
                                    planRideActivity.txtHomeLocationTitle.text.toString().trim()
                            }
                            intent.putExtra("airportTerminal", airportTerminal)
                            intent.putExtra("pickupDuration", pickTime)
                            intent.putExtra(
                                "packageName",
                                planRideActivity.txtOutstationPackage.text.toString().trim()
                            )
                            intent.putExtra("date", date)
                            intent.putExtra("time", time)
                            intent.putExtra("selectedServiceCategory", selectedServiceCategory)
                            intent.putExtra("selectedServiceCategory", selectedServiceCategory)
                            intent.putExtra(
                                "pickupAddress",
                                planRideActivity.txtHomeLocationTitle.text.toString()
                            )
                            intent.putExtra(
                                "dropAddress",
                                planRideActivity.txtToLocationTitle.text.toString()
                            )
                            intent.putExtra("pickLocationLat", pickLocation!!.latitude.toString())
                            intent.putExtra("pickLocationLon", pickLocation!!.longitude.toString())
                            intent.putExtra("dropLocationLat", dropLocation!!.latitude.toString())
                            intent.putExtra("dropLocationLon", dropLocation!!.longitude.toString())
                            intent.putExtra("hourlyPickupStatus", false)
                            // Putting the same key again replaces the earlier value, so with the
                            // hourly row visible the hourly text becomes the pickup address.
                            if (planRideActivity.hourlyFromToLayout.visibility == View.VISIBLE) {
                                intent.putExtra(
                                    "pickupAddress",
                                    planRideActivity.etHourlyPickLocation.text.toString()
                                )
                            }
                            startActivity(intent)
                        } else {
                            Toast.makeText(this, "Select outstation package", Toast.LENGTH_SHORT)
                                .show()
                        }
                    } else {
                        Toast.makeText(this, "Select pickup and drop location ", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }

            /**
             * Airport booking. The pick text and coordinates come from a terminal choice or from
             * autocomplete, and the drop from autocomplete or the recent list. The date text must
             * differ from its Pickup Date placeholder.
             */
            private fun initStartActivity3() {
                if (planRideActivity.txtHomeLocationTitle.text.toString()
                        .trim().isNotEmpty() && planRideActivity.txtToLocationTitle.text.toString()
                        .trim().isNotEmpty() && pickLocation != null && dropLocation != null
                ) {
                    if (planRideActivity.txtAirportPickupDate.text.toString().trim() != "Pickup Date"
                    ) {
                        var pickTime: String = planRideActivity.txtAirportPickupDate.text.toString().trim()
                        val intent = Intent(this@PlanYourRidesActivity, SelectCarActivity::class.java)
                        // When no terminal was chosen, for example when the pickup came from
                        // autocomplete, the pickup text is sent as the terminal name.
                        if (airportTerminal == null && selectedServiceCategory == "AIRPORT"
                        ) {
                            airportTerminal =
                                planRideActivity.txtHomeLocationTitle.text.toString().trim()
                        }
                        intent.putExtra("pickupDuration", pickTime)
                        intent.putExtra("date", date)
                        intent.putExtra("time", time)
                        intent.putExtra("airportTerminal", airportTerminal)
                        intent.putExtra("selectedServiceCategory", selectedServiceCategory)
                        intent.putExtra(
                            "pickupAddress",
                            planRideActivity.txtHomeLocationTitle.text.toString()
                        )
                        intent.putExtra(
                            "dropAddress",
                            planRideActivity.txtToLocationTitle.text.toString()
                        )
                        intent.putExtra("pickLocationLat", pickLocation!!.latitude.toString())
                        intent.putExtra("pickLocationLon", pickLocation!!.longitude.toString())
                        intent.putExtra("dropLocationLat", dropLocation!!.latitude.toString())
                        intent.putExtra("dropLocationLon", dropLocation!!.longitude.toString())
                        intent.putExtra("hourlyPickupStatus", false)
                        if (planRideActivity.hourlyFromToLayout.visibility == View.VISIBLE) {
                            intent.putExtra(
                                "pickupAddress",
                                planRideActivity.etHourlyPickLocation.text.toString()
                            )
                        }
                        startActivity(intent)
                    } else {
                        Toast.makeText(this, "Select pickup date ", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
                else {
                    Toast.makeText(this, "Select pickup and drop location ", Toast.LENGTH_SHORT)
                        .show()
                }
            }

            /**
             * Registered in a property initializer so it exists before the activity starts, as
             * registerForActivityResult requires. A RESULT_OK result must carry a dateTime extra,
             * or the !! throws. date and time are stored for the booking intent. The returned
             * outstationStatus (false if absent) decides whether the outstation date text is
             * updated too.
             */
            private val launchDateTimeActivity =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult())
                { result: ActivityResult ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        val value = result.data
                        val txtDateTime = value!!.getStringExtra("dateTime")
                        date = value.getStringExtra("date")
                        time = value.getStringExtra("time")
                        val outstationStatus = value.getBooleanExtra("outstationStatus", false)
                        setDateTime(txtDateTime!!, outstationStatus)
                    }
                }

            /**
             * Only the package name is used. The text written here is what initStartActivity2
             * compares with Select Package.
             */
            private val launchDateTimeActivity2 =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult())
                { result: ActivityResult ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        val value = result.data
                        val txtPackageName = value!!.getStringExtra("packageName")
                        planRideActivity.txtOutstationPackage.text = txtPackageName
                    }
                }

            /**
             * Sets up Places with the key from resources and creates one autocomplete adapter that
             * the pickup, drop and hourly fields share. Each watcher sends its text to the adapter
             * and switches between the suggestion panel and the recent list. setText calls
             * elsewhere in this class fire these watchers too.
             */
            private fun initTextChangeListner() {
                Places.initialize(applicationContext, getString(R.string.googleapikey))
                placesClient = Places.createClient(this@PlanYourRidesActivity)

                placeFields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG)

                // The adapter gets a rectangle built from a south-west corner and a north-east
                // corner; LatLngBounds expects them in that order.
                val latLngNE = LatLng(35.5087008, 97.395561)
                val latLngSW = LatLng(6.7535159, 68.1623859)
                val bounds = LatLngBounds(latLngSW, latLngNE)
                // Picks from the suggestion list come back through onAutoCompleteItemClick.
                val adapter = LocationAutoCompleteAdapter(this, placesClient, bounds, this::onAutoCompleteItemClick)
                planRideActivity.autoCompleteList.adapter = adapter
                planRideActivity.autoCompleteList.layoutManager = LinearLayoutManager(this)

                planRideActivity.txtHomeLocationTitle.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                        Log.d("TTTTTT", "beforeTextChanged:  Do nothing..")
                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        // The clear icon tests raw emptiness, while the panel below tests trimmed
                        // text. A field holding only spaces therefore keeps its clear icon while
                        // the suggestion panel stays hidden.
                        if (s.isNotEmpty()) {
                            planRideActivity.clearEtPickImg.visibility = View.VISIBLE
                        } else {
                            planRideActivity.clearEtPickImg.visibility = View.GONE
                        }
                        // Only this watcher passes true. When the hourly row is hidden,
                        // onAutoCompleteItemClick writes a pick to the pickup field if its Boolean
                        // is true and to the drop field otherwise.
                        adapter.getAutocompleteData(true, s)
                        val input = s.toString()
                        if (input.trim().isNotEmpty()) {
                            planRideActivity.autoCompleteLl.visibility = View.VISIBLE
                            planRideActivity.recentLocations.visibility = View.GONE
                        } else {
                            planRideActivity.autoCompleteLl.visibility = View.GONE
                            planRideActivity.recentLocations.visibility = View.VISIBLE
                        }
                    }

                    override fun afterTextChanged(s: Editable) {
                        Log.d("TTTTTT", "beforeTextChanged:  Do nothing..")
                    }
                })


        planRideActivity.txtToLocationTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                Log.d("TTTTTT", "beforeTextChanged:  Do nothing..")
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                adapter.getAutocompleteData(false, s)
                val input = s.toString()
                if (input.trim().isNotEmpty()) {
                    planRideActivity.autoCompleteLl.visibility = View.VISIBLE
                    planRideActivity.recentLocations.visibility = View.GONE
                } else {
                    planRideActivity.autoCompleteLl.visibility = View.GONE
                    planRideActivity.recentLocations.visibility = View.VISIBLE
                }
                if (s.isNotEmpty()) {
                    planRideActivity.clearEtDropImg.visibility = View.VISIBLE
                } else {
                    planRideActivity.clearEtDropImg.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {
                Log.d("TTTTTT", "beforeTextChanged:  Do nothing..")
            }
        })

        planRideActivity.etHourlyPickLocation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                Log.d("TTTTTT", "beforeTextChanged:  Do nothing..")
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The hourly field passes false, like the drop field. onAutoCompleteItemClick
                // tells the two apart by the hourly row's visibility, which it checks before the
                // flag.
                adapter.getAutocompleteData(false, s)
                val input = s.toString()
                if (input.trim().isNotEmpty()) {
                    planRideActivity.autoCompleteLl.visibility = View.VISIBLE
                    planRideActivity.recentLocations.visibility = View.GONE
                } else {
                    planRideActivity.autoCompleteLl.visibility = View.GONE
                    planRideActivity.recentLocations.visibility = View.VISIBLE
                }
                if (s.isNotEmpty()) {
                    planRideActivity.clearEtHourlyPickImg.visibility = View.VISIBLE
                } else {
                    planRideActivity.clearEtHourlyPickImg.visibility = View.GONE
                }
            }
            override fun afterTextChanged(s: Editable) {
                Log.d("TTTTTT", "beforeTextChanged:  Do nothing..")
            }
        })
    }

    /**
     * Registers for location fixes only when fine or coarse permission is already granted, and
     * returns quietly otherwise; no permission is requested here. The callback acts on a fix only
     * while isCurrentLocationFound is false, and getAddressFromLatLng then sets it. So one fix
     * fills the pickup, and later fixes are ignored until openRideTypePopup resets the flag and
     * calls this method again.
     */
    @SuppressLint("MissingPermission")
    private fun setLocationListner() {
        val fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(this)
        // Requests high-accuracy fixes every 2 seconds. Each call uses a new client and replaces
        // any earlier callback.
        val request = LocationRequest().setInterval(2000)
            .setFastestInterval(2000)
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        locationCallback?.let { fusedLocationProviderClient.removeLocationUpdates(it) }
        fusedLocationProviderClient.requestLocationUpdates(
            request, object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    super.onLocationResult(locationResult)
                    for (location in locationResult.locations) {
                        // Permission is checked again for each fix. If it has been lost, the rest
                        // of this batch is skipped.
                        if (ActivityCompat.checkSelfPermission(
                                this@PlanYourRidesActivity,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                                this@PlanYourRidesActivity,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            ) != PackageManager.PERMISSION_GRANTED) {
                            return
                        }
                        // The target follows the visible layout: hourly mode fills
                        // hourlyPickLocation, and every other mode fills pickLocation.
                        if (!isCurrentLocationFound) {
                            if (planRideActivity.hourlyFromToLayout.visibility == View.VISIBLE) {
                                hourlyPickLocation = LatLng(
                                    location.latitude,
                                    location.longitude
                                )
                            }
                            else {
                                pickLocation = LatLng(
                                    location.latitude,
                                    location.longitude
                                )
                            }
                            // Sets isCurrentLocationFound before geocoding, so later fixes in this
                            // batch and later batches are skipped even when the lookup fails. The
                            // string it returns is not used here.
                            getAddressFromLatLng(
                                this@PlanYourRidesActivity,
                                location.latitude.toString(),
                                location.longitude.toString()
                            )

                            // This local string hides the pickLocation field. It has the form
                            // latitude, comma, space, longitude; a fix at 10.5 and 20.25 gives
                            // 10.5, 20.25.
                            val pickLocation = location.latitude.toString() +", "+location.longitude.toString()
                            // The answer arrives at the observer set up in
                            // checkServiceAvailability, not here.
                            locationListViewModel.getServiceAvailability(
                                authToken!!,
                                pickLocation,
                                isCorporate,
                                selectedServiceCategory!!,
                                true,
                                false,
                                CarZoneRentApp.AppVersion
                            )
                            Log.d("AVAVAVAVAVA", "onItemClick3: 4 ")
                        }
                    }
                }
            }.also { locationCallback = it }, Looper.getMainLooper()
        )
    }

    /**
     * Reverse-geocodes the point and writes the first address line into the visible pickup field.
     * The coordinates arrive as strings and are parsed inside the try, so non-numeric text ends in
     * the catch. Returns the address line, No Address found for an empty result, or Fail to search
     * Address on any exception, including a null list hitting the !!.
     */
    fun getAddressFromLatLng(
        context: Context,
        latitude: String,
        longitude: String
    ): String {
        // Set first, so the flag is true even when geocoding fails.
        this.isCurrentLocationFound = true
        val geocoder = Geocoder(context, Locale.getDefault())
        var strAdd = "No Address found"
        try {
            // on below line we are getting our address from our lat and lng.
            val addresses: List<Address> =
                geocoder.getFromLocation(latitude.toDouble(), longitude.toDouble(), 5)!!
            if (addresses.isNotEmpty()) {
                val address: Address = addresses[0]
                if (planRideActivity.hourlyFromToLayout.visibility == View.VISIBLE) {
                    planRideActivity.etHourlyPickLocation.setText(address.getAddressLine(0))
                } else {
                    planRideActivity.txtHomeLocationTitle.setText(address.getAddressLine(0))
                }
                // The setText above fires a watcher that opens the suggestion panel; these two
                // lines close it again.
                planRideActivity.autoCompleteLl.visibility = View.GONE
                planRideActivity.recentLocations.visibility = View.VISIBLE
                strAdd = address.getAddressLine(0)
                val cityAddress: String? = addresses[0].getLocality()
                val stateAddress: String? = addresses[0].getAdminArea()
                val countryAddress: String? = addresses[0].getCountryName()
                val postalCode: String? = addresses[0].getPostalCode()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            strAdd = "Fail to search Address"
        }
        return strAdd
    }

    fun onItemClick(selectedLocation: String, lat: String, lon: String) {
        if (planRideActivity.hourlyFromToLayout.visibility == View.VISIBLE) {
            planRideActivity.etHourlyPickLocation.setText(null)
            planRideActivity.etHourlyPickLocation.setText(selectedLocation)
            hourlyPickLocation = LatLng(lat.toDouble(), lon.toDouble())

            // Uses the same latitude, comma, space, longitude form as every other availability
            // request.
            val pickLocation = hourlyPickLocation!!.latitude.toString() +", "+hourlyPickLocation!!.longitude
            locationListViewModel.getServiceAvailability(
                authToken!!,
                pickLocation,
                isCorporate,
                selectedServiceCategory!!,
                true,
                false,
                CarZoneRentApp.AppVersion
            )
        }
        else {
            Log.d("ItemCheck", "onItemClick: $selectedLocation")
            planRideActivity.txtToLocationTitle.setText(selectedLocation)
            dropLocation = LatLng(lat.toDouble(), lon.toDouble())
        }
    }
    fun onItemClick2(terminals: List<Terminal>) {
        // The terminal list must not be empty, because the log line reads its first element and
        // throws on an empty list.
        Log.d("TTTTTTTTTT", "onItemClick2: ${terminals[0].term_address}")
        selectTerminalPopup(terminals)
    }
    fun onItemClick3(terminal: Terminal) {
        // A chosen terminal becomes the pickup. Its name goes into airportTerminal, its
        // coordinates into pickLocation and its address into the pickup text, and then an
        // availability check runs. term_lat and term_lng must be non-null because of the !! reads.
        airportTerminal = terminal.term_name
        Log.d("TTTTTTTTTT", "onItemClick3: ${terminal.term_address}")
        pickLocation = LatLng(terminal.term_lat!!, terminal.term_lng!!)
        // The dialog exists at this point, because selectTerminalPopup assigns it before it hands
        // this method to the adapter.
        mAlertDialogForTerminal.dismiss()
        planRideActivity.txtHomeLocationTitle.setText(terminal.term_address)
        // The airport list is hidden once a terminal is picked; only onCreate makes it visible.
        planRideActivity.airportLocationLayout.visibility = View.GONE
        planRideActivity.recentLocations.visibility = View.VISIBLE

        val pickLocation = terminal.term_lat.toString() +", "+terminal.term_lng.toString()
        locationListViewModel.getServiceAvailability(
            authToken!!,
            pickLocation,
            isCorporate,
            selectedServiceCategory!!,
            true,
            false,
            CarZoneRentApp.AppVersion
        )
        Log.d("AVAVAVAVAVA", "onItemClick3: 1 ")

    }

    /**
     * Routes a pick from the suggestion list by mode. With the hourly row visible it sets
     * hourlyPickLocation; otherwise the Boolean chooses the pickup (true) or the drop (false).
     * Only the two pickup cases send an availability request; a drop pick does not.
     */
    fun onAutoCompleteItemClick(isCurrentLocation: Boolean, latLng: LatLng, data: String) {
        Log.d("ItemCheck", "onItemClick: $data")
        Log.d("ItemCheck 2", "onItemClick: ${latLng.latitude}")
        if (planRideActivity.hourlyFromToLayout.visibility == View.VISIBLE) {
            planRideActivity.etHourlyPickLocation.setText(null)
            planRideActivity.etHourlyPickLocation.setText(data)
            hourlyPickLocation = latLng


            Log.d("AVAVAVAVA", "onItemClick: 2 ")
            val pickLocation = latLng.latitude.toString() +", "+latLng.longitude.toString()
            locationListViewModel.getServiceAvailability(
                authToken!!,
                pickLocation,
                isCorporate,
                selectedServiceCategory!!,
                true,
                false,
                CarZoneRentApp.AppVersion
            )
        }
        else if (isCurrentLocation) {
            Log.d("AVAVAVAVA", "onItemClick: 3 ")
            pickLocation = latLng
            Log.d("PickupLoc:- ", "onAutoCompleteItemClick: " + pickLocation!!.latitude)
            planRideActivity.txtHomeLocationTitle.setText(data)

            val pickLocation = latLng.latitude.toString() +", "+latLng.longitude.toString()
            locationListViewModel.getServiceAvailability(
                authToken!!,
                pickLocation,
                isCorporate,
                selectedServiceCategory!!,
                true,
                false,
                CarZoneRentApp.AppVersion
            )
        }
        else {
            dropLocation = latLng
            Log.d("DropLoc:- ", "onAutoCompleteItemClick: " + dropLocation!!.latitude)
            planRideActivity.txtToLocationTitle.setText(data)
        }
        // Runs for all three cases, after the setText calls whose watchers reopened the panel.
        planRideActivity.autoCompleteLl.visibility = View.GONE
        planRideActivity.recentLocations.visibility = View.VISIBLE

    }

    /**
     * Used for the over-50-km error. It inflates dialog_generic, fills the title and message, and
     * adds one OK button that dismisses the dialog.
     */
    private fun showInfoDialog(
        context: Context,
        title: String, msg: String
    ) {
        val alertDialog = AlertDialog.Builder(context,R.style.Dialog_Theme)
        val dialogView: View = LayoutInflater.from(context)
            .inflate(R.layout.dialog_generic, null)
        val txtTitle: TextView = dialogView.findViewById(R.id.txt_title)
        val txtMsg: TextView = dialogView.findViewById(R.id.txt_)
        txtTitle.text = title
        txtMsg.text = msg
        alertDialog.setView(dialogView)
            .setPositiveButton(
                "OK"
            ) { dialogInterface, _ -> dialogInterface.dismiss() }
        val alert = alertDialog.create()
        alert.show()
    }
    /**
     * Switches between one-way and hourly. The radio state is read from the visibility of the
     * one-way pickup row. Each choice sets selectedServiceCategory, swaps the layouts and
     * re-registers location updates so the next fix fills the newly shown pickup field.
     */
    private fun openRideTypePopup() {
        val dialogView: View = LayoutInflater.from(this)
            .inflate(R.layout.choose_your_ride_popup, null)
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setView(dialogView)
        val dialog = alertDialog.show()
        val txtOneWayRB: RadioButton = dialogView.findViewById(R.id.rbOneWay)
        val txtHourlyRB: RadioButton = dialogView.findViewById(R.id.rbBytheHour)

        if (planRideActivity.onewayPickupLayout.visibility == View.VISIBLE) {
            txtOneWayRB.isChecked = true
            txtHourlyRB.isChecked = false
        } else {
            txtOneWayRB.isChecked = false
            txtHourlyRB.isChecked = true
        }
        txtOneWayRB.setOnClickListener {
            txtOneWayRB.isChecked = true
            txtHourlyRB.isChecked = false
            selectedServiceCategory = "POINT_TO_POINT"
            planRideActivity.selectionLayout.visibility = View.GONE
            planRideActivity.onewayPickupLayout.visibility = View.VISIBLE
            planRideActivity.fromToLayout.visibility = View.VISIBLE
            planRideActivity.hourlyFromToLayout.visibility = View.GONE
            // Resetting the flag before setLocationListner is what lets the next fix be used.
            // setLocationListner removes the old callback first.
            isCurrentLocationFound = false
            setLocationListner()
            // initDate writes to txtPickupHeading or txtPickupTimeHeading depending on visibility,
            // so it must run after the layout swap above.
            initDate()
            dialog.dismiss()
        }
        txtHourlyRB.setOnClickListener {
            txtOneWayRB.isChecked = false
            txtHourlyRB.isChecked = true
            selectedServiceCategory = "LOCAL_RENTAL"
            planRideActivity.selectionLayout.visibility = View.VISIBLE
            planRideActivity.onewayPickupLayout.visibility = View.GONE
            planRideActivity.fromToLayout.visibility = View.GONE
            planRideActivity.hourlyFromToLayout.visibility = View.VISIBLE
            isCurrentLocationFound = false
            setLocationListner()
            initDate()
            dialog.dismiss()

        }
    }

    /**
     * The chosen package is kept only as the heading text, which initStartActivity later reads or
     * maps. The radio state is read back from that text, and any text other than 4 Hr | 40 Kms
     * shows as the eight-hour option.
     */
    private fun selectYourHourlyPackagePopup() {
        val dialogView: View = LayoutInflater.from(this)
            .inflate(R.layout.select_houry_package_popup, null)
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setView(dialogView)
        val dialog = alertDialog.show()
        val txt4HR40KM: RadioButton = dialogView.findViewById(R.id.rbFourHours)
        val txt8HR80KM: RadioButton = dialogView.findViewById(R.id.rbEightHours)

        if (planRideActivity.txtHourlyKMHeading.text.toString().trim() == "4 Hr | 40 Kms") {
            txt4HR40KM.isChecked = true
            txt8HR80KM.isChecked = false
        } else {
            txt4HR40KM.isChecked = false
            txt8HR80KM.isChecked = true
        }

        txt4HR40KM.setOnClickListener {
            txt4HR40KM.isChecked = true
            txt8HR80KM.isChecked = false
            planRideActivity.txtHourlyKMHeading.text = "4 Hr | 40 Kms"
            dialog.dismiss()
        }
        txt8HR80KM.setOnClickListener {
            txt4HR40KM.isChecked = false
            txt8HR80KM.isChecked = true
            planRideActivity.txtHourlyKMHeading.text = "8 Hr | 80 Kms"
            dialog.dismiss()

        }
    }
    private fun checkServiceAvailability() {
        // Registers the single observer for the availability requests made by the pickup handlers
        // and the location callback, so serveceAvailabilityStatus holds the latest Success result.
        // A SUCCESS status copies isServiceAvailable, and a false value also shows the popup. Any
        // other status clears the flag and shows the server's error_message. Error and other
        // results only show a toast and leave the flag as it was.
        locationListViewModel.checkServiceAvailability.observe(this) { result ->
            when (result) {
                is NetworkResult.Success -> {
                    Log.d("OBOBOBOB", "Observer calling......")
                    if (result.data?.meta_data?.status == "SUCCESS") {
                       // A SUCCESS response without response_object or isServiceAvailable throws
                       // on the !!.
                       val isServiceAvailabe =  result.data?.response_object?.isServiceAvailable!!
                        if (isServiceAvailabe) {
                            serveceAvailabilityStatus = true
                        } else {
                            serveceAvailabilityStatus = false
                            availabilityPopup("Sorry, we do not operate in this location")

                        }
                    } else {
                        serveceAvailabilityStatus = false
                        availabilityPopup(result.data!!.meta_data!!.error_message!!)
                    }
                }
                is NetworkResult.Error -> {
                    Toast.makeText(
                        this@PlanYourRidesActivity,
                        "Server error",
                        Toast.LENGTH_SHORT
                    ).show()

                }
                else -> {
                    Toast.makeText(
                        this@PlanYourRidesActivity,
                        "Unable to find result failled",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

    }

    /**
     * Each call inflates and shows a new dialog with the given message, and the cross icon
     * dismisses that dialog.
     */
    private fun availabilityPopup(msg:String) {
        Log.d("AVAVAVAVAVA", "availabilityPopup: calling....")
        val dialogView: View = LayoutInflater.from(this)
            .inflate(R.layout.service_availability_popup, null)
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setView(dialogView)
        val dialog = alertDialog.show()
        val closePopup: ImageView = dialogView.findViewById(R.id.ivCrossIcon)
        val txtMsg: TextView = dialogView.findViewById(R.id.txtPersonalUseTitle)
        txtMsg.text = msg

        closePopup.setOnClickListener {
            dialog.dismiss()
        }
    }
    /**
     * Writes the picked text into whichever pickup heading is visible. It also writes the
     * outstation date when the result asks for it, and the airport date in airport mode. For
     * example, with the hourly row shown, an outstation pick updates both txtPickupTimeHeading and
     * txtOutstationPickupDate.
     */
    private fun setDateTime(txtDateTime: String, outstationStatus: Boolean) {
        if (planRideActivity.onewayPickupLayout.visibility == View.VISIBLE){
            planRideActivity.txtPickupHeading.text = txtDateTime
        }else{
            Log.d("TTTTTT", "setDateTime: test "+txtDateTime)
            planRideActivity.txtPickupTimeHeading.text = txtDateTime
        }

        if (outstationStatus) {
            planRideActivity.txtOutstationPickupDate.text = txtDateTime
        }
        if (selectedServiceCategory == "AIRPORT") {
            planRideActivity.txtAirportPickupDate.text = txtDateTime
        }
    }
    /**
     * The default pickup time is now plus 2 hours and 2 minutes. For example, 10:30 becomes 12:32,
     * on the 24-hour clock that SetupDateTimeActivity returns and SelectCarActivity parses.
     */
    private fun initDate() {
        // This local date hides the date field, which initDate leaves untouched.
        val date: Date = Date()
        val cal: Calendar = Calendar.getInstance()
        cal.time = date
        // Calendar.add moves the time forward and carries into the day, so a start late in the
        // evening rolls over to the next date.
        cal.add(Calendar.HOUR, 2)
        cal.add(Calendar.MINUTE, 2 )
        val latestDate: Date = cal.time
        // The pattern gives day-month-year, then a comma, then HH:mm.
        val finalDate = getDate(latestDate, "dd-MM-yyyy, HH:mm")

        // The outstation date is refreshed every time, whatever the mode.
        planRideActivity.txtOutstationPickupDate.text = finalDate
        if (planRideActivity.onewayPickupLayout.visibility == View.VISIBLE){
            planRideActivity.txtPickupHeading.text = finalDate
        }else{
            planRideActivity.txtPickupTimeHeading.text = finalDate
        }


        if (selectedServiceCategory == "AIRPORT") {
            planRideActivity.txtAirportPickupDate.text = finalDate
        }
    }

    /**
     * Formats with the default locale. The Date's millisecond value is passed in, and
     * SimpleDateFormat accepts it as a Number. A null or invalid pattern makes the constructor
     * throw.
     */
    fun getDate(milliSeconds: Date, dateFormat: String?): String {
        // Create a DateFormatter object for displaying date in specified format.
        val formatter = SimpleDateFormat(dateFormat)
        return formatter.format(milliSeconds.time)
    }
    /**
     * With a two-slot array, distanceBetween fills results[0] with the distance in metres and
     * results[1] with the initial bearing. Only the distance is returned.
     */
    private fun getDistance(
        pickupLat: Double,
        pickupLon: Double,
        dropLat: Double,
        dropLon: Double,
    ): Float {
        var distance = FloatArray(2)
        Location.distanceBetween(
            pickupLat, pickupLon,
            dropLat, dropLon, distance
        )
        return distance[0]
    }

    /**
     * Stores the dialog in mAlertDialogForTerminal before the adapter is built, so the cross icon
     * and onItemClick3 dismiss the same dialog.
     */
    private fun selectTerminalPopup(airportTerminalList: List<Terminal>) {
        val dialogView: View = LayoutInflater.from(this)
            .inflate(R.layout.choose_terminal_popup, null)
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setView(dialogView)
        mAlertDialogForTerminal = alertDialog.show()
        val recyclerView: RecyclerView = dialogView.findViewById(R.id.terminalRecycler)
        val closePopup: ImageView = dialogView.findViewById(R.id.ivCrossIcon)
        recyclerView.adapter = AirportTerminalListAdapter(airportTerminalList, this::onItemClick3)
        recyclerView.layoutManager = LinearLayoutManager(this)
        closePopup.setOnClickListener {
            mAlertDialogForTerminal.dismiss()
        }
    }
    /**
     * Taps in the recent list go to onItemClick.
     */
    private fun initRecyclerAdapter(recentListArrayList: List<ResponseObject>) {
        planRideActivity.recentLocationRecycler.adapter =
            RecentLocationListAdapter(recentListArrayList, this::onItemClick)
        planRideActivity.recentLocationRecycler.layoutManager =
            LinearLayoutManager(this)
    }
    /**
     * Takes the airport model's ResponseObject, a different type from the recent-list one imported
     * at the top. Taps go to onItemClick2 with a list of terminals.
     */
    private fun initRecyclerAdapter2(airportLocationList: List<melletec.crdapp.model.airportlocationmodel.ResponseObject>) {
        planRideActivity.airportListRecycler.adapter =
            AirportLocationListAdapter(airportLocationList, this::onItemClick2)
        planRideActivity.airportListRecycler.layoutManager =
            LinearLayoutManager(this)
    }
}
