/*
 * Reports whether the device's active network is connected; having no active network gives false.
 */
package de.sellero.campusapp.haw_hamburg

import android.content.Context
import android.net.ConnectivityManager

class NetworkConnectivityManager(private val context: Context) {

    fun isNetworkAvailable(): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .activeNetworkInfo?.isConnected == true
}
