/*
 * Hosts a WebView that opens the URL passed in the paymentBody extra and checks each page start
 * against the success_url and failure_url extras to decide how the screen ends. A Chrome client
 * feeds load progress into the progress bar, while the inner WebViewClient resets, shows and hides
 * that bar around each page. The WebViewClient also keeps every navigation inside the WebView, so
 * redirects reach onPageStarted. A success match returns RESULT_OK, a failure match shows a toast
 * and finishes without a result, and the close icon and back key both ask for confirmation before
 * finishing.
 */
package melletec.crdapp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import melletec.crdapp.R;
import melletec.crdapp.application.CarZoneRentApp;
import melletec.crdapp.utils.DialogManager;

public class AddPaymentCardActivity extends Activity {


    WebView mWebView;
    /**
     * Both are matched as substrings of each starting page URL, so both extras need to be set,
     * since contains is called with them on every page start.
     */
    private String mSuccessUrl, mFailureUrl;
    ImageView close;

    private ProgressBar progressbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_card_add);
        mWebView = (WebView) findViewById(R.id.web_view);
        progressbar = (ProgressBar) findViewById(R.id.progressbar);
        close =  (ImageView) findViewById(R.id.close);
        mWebView.getSettings().setDefaultTextEncodingName("utf-8");
        mSuccessUrl = getIntent().getStringExtra("success_url");
        mFailureUrl = getIntent().getStringExtra("failure_url");
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);


        mWebView.setWebChromeClient( new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressbar.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }
        });

        mWebView.setWebViewClient(new MyBrowser());

        // The page to open comes from the paymentBody extra and is loaded as a URL.
        mWebView.loadUrl(getIntent().getExtras().getString("paymentBody"));
        CarZoneRentApp.getInstance().trackEvent("Payment Add GenericRow", "Payment Add GenericRow Screen", "Payment Add GenericRow Event");


        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogManager dialogManager = new DialogManager();
                // Only the dialog's confirm listener finishes the activity, and it sets no result,
                // so the caller receives RESULT_CANCELED.
                dialogManager.DialogForPaymentCancle(AddPaymentCardActivity.this, "Alert", "This action will abort adding credit card." , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        finish();
                    }
                });
            }
        });
    }

    /**
     * Back does not leave directly; it shows the same abort confirmation as the close icon.
     */
    @Override
    public void onBackPressed() {

        DialogManager dialogManager = new DialogManager();
        dialogManager.DialogForPaymentCancle(AddPaymentCardActivity.this, "Alert", "This action will abort adding credit card." , new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
    }

    private class MyBrowser extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Loading the URL here and returning true keeps redirects inside this WebView, so
            // onPageStarted sees the final success or failure URL.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Success is tested first, so a URL containing both markers counts as success.
            if (url.trim().contains(mSuccessUrl)) {
                setResult(RESULT_OK, new Intent());
                finish();

            } else if (url.trim().contains(mFailureUrl)) {

                // getQueryParameter returns the decoded value, so a URL ending in
                // ?message=Card%20declined shows "Card declined" in a long toast; a missing or
                // empty parameter falls back to the generic short message.
                String json_result = Uri.parse(url).getQueryParameter("message");
                if(json_result!= null && json_result.length()>0) {
                    Toast.makeText(AddPaymentCardActivity.this, json_result, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(AddPaymentCardActivity.this, "Payment Failed, Please try again.", Toast.LENGTH_SHORT).show();

                }
                finish();

            } else {
                super.onPageStarted(view, url, favicon);
                // The bar is reset to zero so it starts fresh for each page that is neither
                // success nor failure; onPageFinished hides it again.
                progressbar.setProgress(0);
                progressbar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressbar.setVisibility(View.GONE);
        }

        /**
         * This overload is only invoked on API 23 and later, where WebResourceRequest and
         * WebResourceError exist.
         */
        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            Toast.makeText(AddPaymentCardActivity.this, R.string.something_wrong, Toast.LENGTH_SHORT).show();
        }
    }


}
