/*
 * Decides for each link whether it stays in the WebView or goes to another app, and shows the
 * offline page when the main page fails to load. Links stay in the WebView only when they match
 * the app URL prefix at a path, query or fragment boundary.
 */
package de.sellero.campusapp.haw_hamburg

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class WebViewExtensions(private val webappUrl: String, private val mainActivity: MainActivity) :
    WebViewClient() {
    /**
     * Returning false keeps the link in this WebView; returning true means it was handed to
     * another app, if any.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // A null url throws here.
        if (isWithinWebapp(url!!)) {
            return false
        } else {
            openExternally(url)
            return true
        }
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        // A null request is treated as a main-frame failure, and errors on subresources such as
        // images are ignored.
        if (request?.isForMainFrame != false) loadOfflinePage(view)
    }

    private fun isWithinWebapp(url: String): Boolean {
        if (!url.startsWith(webappUrl)) return false
        if (url.length == webappUrl.length || webappUrl.endsWith("/")) return true
        return url[webappUrl.length] in "/?#"
    }

    private fun openExternally(url: String?) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            // When no app can open the link, the exception is swallowed and nothing opens.
            mainActivity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }
}
