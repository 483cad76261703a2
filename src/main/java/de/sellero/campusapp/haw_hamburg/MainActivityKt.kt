@file:JvmName("MainActivityKt")

package de.sellero.campusapp.haw_hamburg

import android.webkit.WebView

/**
 * Bundled asset page, so it loads without any network.
 */
fun loadOfflinePage(view: WebView) {
    view.loadUrl("file:///android_asset/haw.offline/index.html")
}
