/*
 * Sets up a location search screen that finds the address field and its clear icon and can read
 * pickup details from the intent that launched it. setDataFromIntent reads the pickup flag, city,
 * company location list and pickup address and coordinates. It then prepares a Places client that
 * returns the ID, name, address and coordinates of a place. The extra keys are public constants
 * prefixed with the class name, so callers build the intent with the same strings.
 */
package melletec.crdapp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import melletec.crdapp.R;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchLocationActivity extends AppCompatActivity {

    private static final String TAG = SearchLocationActivity.class.getSimpleName();

    private boolean isPickup;
    private String mCityName;
    private ArrayList<String> mList;
    private ImageView mClearETPickImg;

    public static final String IS_PICKUP = SearchLocationActivity.class.getSimpleName() + ".ispickup";
    public static final String CITY_NAME = SearchLocationActivity.class.getSimpleName() + ".cityname";
    public static final String PICKUP_LATITUDE = SearchLocationActivity.class.getSimpleName() + ".pickuplatitude";
    public static final String PICKUP_LONGITUDE = SearchLocationActivity.class.getSimpleName() + ".pickuplongitude";
    public static final String PICKUP_ADDRESS = SearchLocationActivity.class.getSimpleName() + ".pickupaddress";
    private String pickupLatitude;
    private String pickupLongitude;
    private String pickupAddress;
    private List<Place.Field> placeFields;
    private PlacesClient placesClient;

    /**
     * LatLngBounds takes the southwest corner first and the northeast corner second.
     */
    private static final LatLngBounds BOUNDS_GREATER_INDIA = new LatLngBounds(
            new LatLng(6.7535159d, 68.1623859d), new LatLng(35.5087008d, 97.395561d));
    private EditText txt_address;
    private EditText mFlightName;
    private ImageView mClearFlightNumber;
    private String mExactPickupLoc;
    private ArrayList<String> mCompanyLocationList;
    public static final String CORPORATE_DATA = SearchLocationActivity.class.getSimpleName() + ".corporatedata";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_location);

        initView();
        initViewEvents();
    }

    private void initView() {


        txt_address = findViewById(R.id.txt_address);
        mClearETPickImg = findViewById(R.id.clear_et_pick_img);
    }

    private void initViewEvents() {


    }

    /**
     * Clears the address field's text in place rather than replacing its Editable.
     */
    private View.OnClickListener mClearPickEt = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            txt_address.getText().clear();
        }
    };



    private void setDataFromIntent() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // All values are read only when IS_PICKUP is present; without it the flag stays false
            // and the strings and list stay null.
            if (bundle.containsKey(IS_PICKUP)) {
                isPickup = bundle.getBoolean(IS_PICKUP, false);
                // City defaults to an empty string, while the pickup address and coordinates
                // default to null when their keys are missing.
                mCityName = bundle.getString(CITY_NAME, "");
                mCompanyLocationList = bundle.getStringArrayList(CORPORATE_DATA);

                pickupAddress = bundle.getString(PICKUP_ADDRESS, null);
                pickupLatitude = bundle.getString(PICKUP_LATITUDE, null);
                pickupLongitude = bundle.getString(PICKUP_LONGITUDE, null);
            }
        }
        mList = new ArrayList<>();
        // Places must be initialized with the API key string resource before createClient can
        // return a client.
        Places.initialize(getApplicationContext(), getString(R.string.googleapikey));
        placesClient = Places.createClient(this);


        // Specify the types of place data to return.
        placeFields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG);
    }
}
