/*
 * Builds its only view in code, a WebView with JavaScript on, and loads the extra's URL once on
 * creation.
 */
package melletec.crdapp.ui.activity

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import melletec.crdapp.helper.AppConstant

/**
 * Opens the URL a push notification carries (extra AppConstant.PUSH_NOTIFICATION_WEB_VIEW).
 */
class PushNotificationWebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // to another app.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        // If the extra is absent, nothing is loaded and the screen stays blank.
        intent.getStringExtra(AppConstant.PUSH_NOTIFICATION_WEB_VIEW)?.let { webView.loadUrl(it) }
    }
}
