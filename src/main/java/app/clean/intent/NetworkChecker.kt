package app.clean.intent

import AppContextHolder.ResourceAccess
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Whether the device has a network connection that reaches the internet. */
object NetworkChecker {
    @JvmStatic
    fun isConnected(): Boolean {
        val manager = ResourceAccess.context().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** The same check, under the name other callers use. */
    @JvmStatic
    fun isOnline(): Boolean = isConnected()

    /** The same check, under the name other callers use. */
    @JvmStatic
    fun isAvailable(): Boolean = isConnected()
}
