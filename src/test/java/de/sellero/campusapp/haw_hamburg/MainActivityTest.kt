/*
 * Robolectric tests for how MainActivity chooses pages and handles links. The activity and its
 * WebView content view are built lazily on first use, so a test can change connectivity before
 * startup. Each assertion reads the URL last loaded into the WebView.
 */
package de.sellero.campusapp.haw_hamburg

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.webkit.WebView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val webappUrl = "https://campusapp.haw-hamburg.de"
    private val offlinePage = "file:///android_asset/haw.offline/index.html"
    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    private val view by lazy { shadowOf(activity).contentView as WebView }

    @Test
    fun loadsWebappWithNetwork() {
        assertEquals(webappUrl, shadowOf(view).lastLoadedUrl)
    }

    @Test
    fun loadsOfflinePageWithoutNetwork() {
        // This clears the active network before view is first read, so the activity starts
        // offline.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java))
            .setActiveNetworkInfo(null)
        assertEquals(offlinePage, shadowOf(view).lastLoadedUrl)
    }

    @Test
    fun loadsOfflinePageAfterLoadError() {
        shadowOf(view).webViewClient.onReceivedError(view, null, null)
        assertEquals(offlinePage, shadowOf(view).lastLoadedUrl)
    }

    @Test
    fun keepsWebappLinksAndHandsOthersToAnotherApp() {
        val client = shadowOf(view).webViewClient
        for (link in listOf(webappUrl, "$webappUrl/a")) {
            assertFalse(client.shouldOverrideUrlLoading(view, link))
        }
        // The string begins with the webapp URL but names another host, campusapp.haw-hamburg.de2,
        // so it must be handed off.
        assertTrue(client.shouldOverrideUrlLoading(view, "${webappUrl}2"))
        assertTrue(Intent(Intent.ACTION_VIEW, Uri.parse("${webappUrl}2"))
            .filterEquals(shadowOf(activity).nextStartedActivity))
        // From here on, starting an intent that no activity resolves throws, so the tel: link
        // checks that the override still returns true in that case.
        shadowOf(activity.application).checkActivities(true)
        assertTrue(client.shouldOverrideUrlLoading(view, "tel:040"))
    }
}
