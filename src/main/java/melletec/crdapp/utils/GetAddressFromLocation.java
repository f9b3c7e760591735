/*
 * Reverse-geocodes one coordinate pair into a comma-joined address string on a background thread
 * and hands the result to a callback on the main thread. The constructor stores the coordinates
 * and the callback. execute runs doInBackground, and onPostExecute passes its result to
 * latLongToAddress.
 */
package melletec.crdapp.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class GetAddressFromLocation extends AsyncTask<String, Void, String> {
    /**
     * Passed to Geocoder as latitude and longitude, in that order.
     */
    private double x, y;
    private Context mContext;
    private LatLongAddress mLatLongAddress;
    private Geocoder geocoder;

    public interface LatLongAddress {
        public void latLongToAddress(String address);
    }

    public GetAddressFromLocation(Context context, double x, double y, LatLongAddress latlongAddress) {
        this.x = x;
        this.y = y;
        this.mContext = context;
        this.mLatLongAddress = latlongAddress;
    }

    private List<Address> addresses;
    private StringBuilder addressBuilder;

    @Override
    protected String doInBackground(String... param) {
        try {
            geocoder = new Geocoder(mContext, Locale.ENGLISH);
            // Asks for at most one result, with English place names.
            addresses = geocoder.getFromLocation(x, y, 1);
            addressBuilder = new StringBuilder();
            if (addresses != null && addresses.size() > 0) {
                Address address = addresses.get(0);
                if (address == null) {
                    return "";
                }
                // Appends each non-empty address line, then the locality, then the country; every
                // part except the country is followed by a comma. Lines "A" and "B", locality "C"
                // and country "D" give "A,B,C,D". The loop is skipped when getMaxAddressLineIndex
                // returns -1.
                for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {

                    String addressLine = address.getAddressLine(i);
                    if (!TextUtils.isEmpty(addressLine)) {
                        addressBuilder.append(addressLine).append(",");
                    }
                }


                String city = address.getLocality();
                if (!TextUtils.isEmpty(city)) {
                    addressBuilder.append(city).append(",");
                }

                String country = address.getCountryName();
                if (!TextUtils.isEmpty(country)) {
                    addressBuilder.append(country);
                }
            }

            // The result is empty when the geocoder returns no results.
            return addressBuilder.toString();

        } catch (IOException e) {
            e.printStackTrace();
            Log.i("dalkfsd", "e: " + e.getLocalizedMessage() + " " + e.getMessage());
            return "";
        }
    }

    @Override
    protected void onProgressUpdate(Void... values) {
        super.onProgressUpdate(values);
    }

    @Override
    protected void onPostExecute(String currentLocationStr) {
        // Runs on the main thread, so the callback may update views directly.
        mLatLongAddress.latLongToAddress(currentLocationStr);
    }
}
