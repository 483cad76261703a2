/*
 * Sets up a full-screen WebView that shows the campus web app, or a bundled offline page when the
 * network check fails. The app URL comes from a string resource and falls back to a second
 * resource when empty. WebViewExtensions gets that same URL, so links within the app stay in the
 * view, other links open elsewhere, and main-frame load errors also switch to the offline page.
 */
package de.sellero.campusapp.haw_hamburg

import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The light status bar flag and the status bar colour need API 23, so older devices keep
        // the system default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.statusBarColor = ContextCompat.getColor(this, R.color.weiss)
        }
        supportActionBar?.hide()

        val view = WebView(this)

        view.settings.allowFileAccess = true
        view.settings.javaScriptEnabled = true
        view.settings.setSupportZoom(false)
        view.settings.displayZoomControls = false
        view.settings.builtInZoomControls = false

        val fallbackWebappUrl = getString(R.string.fallbackUrl)
        // Only an empty webappUrl resource triggers the fallback.
        val webappUrl = getString(R.string.webappUrl).ifEmpty { fallbackWebappUrl }

        // The client is attached before any load, so the first page's link handling and error
        // handling already go through it.
        view.webViewClient = WebViewExtensions(webappUrl, this)

        setContentView(view)

        val networkConnectivityManager = NetworkConnectivityManager(this)
        // When the network check returns false, no network load is attempted.
        when (networkConnectivityManager.isNetworkAvailable()) {
            true -> view.loadUrl(webappUrl)
            false -> loadOfflinePage(view)
        }
    }
}

/**
 * Top-level so the WebView client can reuse it when a main-frame load fails.
 */
fun loadOfflinePage(view: WebView) {
    view.loadUrl("file:///android_asset/haw.offline/index.html")
}
