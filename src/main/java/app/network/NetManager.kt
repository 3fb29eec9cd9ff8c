/*
 * Answers from the ConnectivityManager's active network each time the property is read; nothing is
 * cached.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager

/**
 * Reports whether the device has a connected network.
 */
class NetManager(private val applicationContext: Context) {
    val isConnectedToInternet: Boolean?
        get() {
            val manager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val info = manager.activeNetworkInfo
            // With no active network, activeNetworkInfo is null and the result is false, so the
            // getter never yields null.
            return info != null && info.isConnected
        }
}
