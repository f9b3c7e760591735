/*
 * Shows the payment page for a booking in a WebView and, when the payment ends or the user aborts,
 * hands the booking on to BookingConfirmActivity. onCreate reads the booking id, the success and
 * failure URL markers, the booking JSON, the payment mode flags and the pickup and drop
 * coordinates from the intent, and openRideDetailsActivity forwards the same values under the same
 * keys. The inner WebViewClient keeps all navigation in the WebView and checks each page start
 * against the markers, while the Chrome client drives the progress bar. The back key, toolbar home
 * and back icon all go through showCancelDialog, whose PROCEED button also leads to
 * openRideDetailsActivity.
 */
package melletec.crdapp.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import melletec.crdapp.R;
import melletec.crdapp.application.CarZoneRentApp;
import melletec.crdapp.model.prebookingres.ResponseObject;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

public class PaymentGatewayActivity extends AppCompatActivity {

    private static final String TAG = PaymentGatewayActivity.class.getSimpleName();
    WebView web_view;
    private String mSuccessUrl, mFailureUrl;
    ImageView ivBackIcon;
    private String paymentURL;
    private boolean isSmeynEligible;

    private ProgressBar progressbar;
    /**
     * The extra key is prefixed with the class name so it doesn't collide with keys from other
     * screens.
     */
    public static final String PAYMENT_UNSUCCESSFUL_TEXT =
            PaymentGatewayActivity.class.getSimpleName() + ".paymentunsuccessfultext";

    String mBookingDetailsResponseObjectString;
    private String getPaymentMode;
    ResponseObject mBookingDetailsResponseObject;

    private boolean isCorporatePersonalBooking;

    private String mBookingId, mPickUpDescription;
    private boolean hourlyPickupStatus = false;
    private LatLng pickLatLng, dropLatLng;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_gateway);
        web_view = (WebView) findViewById(R.id.web_view);
        ivBackIcon = findViewById(R.id.ivBack);
        web_view.getSettings().setDefaultTextEncodingName("utf-8");
        progressbar = (ProgressBar) findViewById(R.id.progressbar);

        mBookingId = getIntent().getStringExtra("bookingid");
        mSuccessUrl = getIntent().getStringExtra("success_url");
        mFailureUrl = getIntent().getStringExtra("failure_url");
        mPickUpDescription = getIntent().getStringExtra("ride_now");
        paymentURL = getIntent().getStringExtra("PaymentURL");
        isSmeynEligible = getIntent().getBooleanExtra("is_sme_eligible", false);
        isCorporatePersonalBooking = getIntent().getBooleanExtra("is_corporate_personal_use", false);
        getPaymentMode = getIntent().getStringExtra("cash_payment");

        mBookingDetailsResponseObjectString = getIntent().getStringExtra("booking_details");
        // The raw JSON string is kept as well, and that string, not the parsed object, is what
        // gets forwarded.
        mBookingDetailsResponseObject = new Gson().fromJson(mBookingDetailsResponseObjectString, ResponseObject.class);

        String pickupLatitude = getIntent().getStringExtra("pickLocationLat");
        String pickUpLongitude = getIntent().getStringExtra("pickLocationLon");

        String dropLatitude = getIntent().getStringExtra("dropLocationLat");
        String dropLongitude = getIntent().getStringExtra("dropLocationLon");

        hourlyPickupStatus = getIntent().getBooleanExtra("hourlyPickupStatus",false);

        // Drop coordinates are only parsed when the booking isn't hourly. Pickup coordinates are
        // always required and must be numeric strings, since Double.parseDouble throws on anything
        // else; for example, "12.97" becomes 12.97.
        if (!hourlyPickupStatus) {
            dropLatLng = new LatLng(Double.parseDouble(dropLatitude), Double.parseDouble(dropLongitude));
        }

        pickLatLng = new LatLng(Double.parseDouble(pickupLatitude), Double.parseDouble(pickUpLongitude));


        web_view.getSettings().setLoadsImagesAutomatically(true);
        web_view.getSettings().setJavaScriptEnabled(true);
        web_view.getSettings().setUseWideViewPort(true);
        web_view.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        web_view.getSettings().setLoadsImagesAutomatically(true);
        web_view.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        web_view.getSettings().setBuiltInZoomControls(false);
        web_view.setLayerType(View.LAYER_TYPE_HARDWARE, null);


        web_view.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressbar.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }
        });

        web_view.setWebViewClient(new MyBrowser());

        // The page is loaded after both clients are attached, so MyBrowser already sees the first
        // page start.
        web_view.loadUrl(paymentURL);
        Log.d("ProceedPayment", "onCreate: " + paymentURL);
        CarZoneRentApp.getInstance().trackEvent("Payment Gateway Action", "Payment Gateway Screen", "Payment Gateway Event");

        ivBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCancelDialog();
            }
        });
    }

    void openRideDetailsActivity() {
        // When the static flag on BookingConfirmActivity is set, this screen simply closes instead
        // of starting a new confirmation screen.
        if(BookingConfirmActivity.isBookingConfirmActivityDestroyed){
            finish();
        }else{
            Intent mIntent = new Intent(this, BookingConfirmActivity.class);
            mIntent.putExtra("bookingid", mBookingId);
            mIntent.putExtra("is_from_bookings", true);
            mIntent.putExtra("is_sme_eligible", isSmeynEligible);
            mIntent.putExtra("is_corporate_personal_use", isCorporatePersonalBooking);
            mIntent.putExtra("cash_payment", getPaymentMode);

            mIntent.putExtra("booking_details", mBookingDetailsResponseObjectString);

            // Coordinates go back to strings because the receiving screen reads them with the same
            // string keys this screen parses in onCreate.
            mIntent.putExtra("pickLocationLat", String.valueOf(pickLatLng.latitude));
            mIntent.putExtra("pickLocationLon", String.valueOf(pickLatLng.longitude));

            mIntent.putExtra("hourlyPickupStatus", hourlyPickupStatus);

            // Mirrors onCreate: drop keys exist only for non-hourly bookings, where dropLatLng was
            // set.
            if (!hourlyPickupStatus) {
                mIntent.putExtra("dropLocationLat", String.valueOf(dropLatLng.latitude));
                mIntent.putExtra("dropLocationLon", String.valueOf(dropLatLng.longitude));
            }
            startActivity(mIntent);
            // Calling finish after startActivity removes the gateway from the back stack, so back
            // from the confirmation screen doesn't return to the payment page.
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        showCancelDialog();
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key here, so the cancel dialog opens without the
        // default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showCancelDialog();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    public void showCancelDialog() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.Dialog_Theme);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_generic, null);
        TextView title = view.findViewById(R.id.txt_title);
        title.setText("Aborting Payment");
        TextView message = view.findViewById(R.id.txt_);
        message.setText("Are you sure you want to cancel the payment?");
        // PROCEED leads to the booking screen without any payment result, while CANCEL just closes
        // the dialog and leaves the payment page running.
        alertDialog.setView(view)
                .setPositiveButton("PROCEED", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openRideDetailsActivity();
                    }
                })
                .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = alertDialog.create();
        dialog.show();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Toolbar home gets the same confirmation as the back key and the back icon.
            case android.R.id.home:
                showCancelDialog();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    private class MyBrowser extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            System.out.println("shouldOverrideUrlLoading::URL::" + url);
            // Loading in the same WebView and returning true keeps redirects here, so
            // onPageStarted sees the gateway's return URL.
            view.loadUrl(url);

            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            System.out.println("onPageStarted::URL::" + url);
            // Success is checked before failure, so a URL containing both markers counts as
            // success; every page start also prints its URL to standard output.
            if (url.trim().contains(mSuccessUrl)) {
                Toast.makeText(PaymentGatewayActivity.this, R.string.payment_sucess, Toast.LENGTH_SHORT).show();
                // The ride_now extra must be present on success because equals is called on it.
                // With "Ride now" the screen stays open after the toast; any other value opens the
                // booking screen.
                if (mPickUpDescription.equals("Ride now")) {
                    Toast.makeText(PaymentGatewayActivity.this, "Ride now functionality", Toast.LENGTH_LONG).show();

                } else {
                    openRideDetailsActivity();
                }

            } else if (url.trim().contains(mFailureUrl)) {
                Toast.makeText(PaymentGatewayActivity.this, R.string.payment_failed, Toast.LENGTH_SHORT).show();
                // A failed payment still continues to the booking screen, after a short failure
                // toast.
                openRideDetailsActivity();
            } else {
                super.onPageStarted(view, url, favicon);
                // The bar is reset for each page that is neither success nor failure;
                // onPageFinished hides it again.
                progressbar.setProgress(0);
                progressbar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressbar.setVisibility(View.GONE);
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Only the default handler runs, so load errors show no message on this screen; the
            // annotation reflects that this overload runs on API 23 and later.
            super.onReceivedError(view, request, error);
        }
    }


}
