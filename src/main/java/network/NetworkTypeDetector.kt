package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.model3.NetworkType

/**
 * The current network's type, read once: WIFI before CELLULAR when both transports are present (as
 * NetworkStateCallback reports them), UNKNOWN with no active network.
 */
fun Context.detectNetworkType(): NetworkType {
    val connectivityManager = getSystemService(ConnectivityManager::class.java) ?: return NetworkType.UNKNOWN
    val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        ?: return NetworkType.UNKNOWN
    return when {
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.CELLULAR
        else -> NetworkType.UNKNOWN
    }
}
