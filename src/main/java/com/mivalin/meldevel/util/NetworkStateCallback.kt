/*
 * Turns default-network callbacks into NetworkType values sent to a producer channel. A capability
 * change is reported only when the network has internet and is validated. Wi-Fi is checked before
 * cellular, so a network with both transports reports WIFI, and any other transport reports
 * UNKNOWN. Losing the network also sends UNKNOWN.
 */
package com.mivalin.meldevel.util

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.ProducerScope
import app.model3.NetworkType

class NetworkStateCallback(
    private val channel: ProducerScope<NetworkType>,
) : ConnectivityManager.NetworkCallback() {

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities,
    ) {
        val isConnected =
            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)

        if (isConnected) {
            val networkType =
                when {
                    networkCapabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI,
                    ) -> NetworkType.WIFI

                    networkCapabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_CELLULAR,
                    ) -> NetworkType.CELLULAR

                    else -> NetworkType.UNKNOWN
                }
            // trySend never suspends inside the system callback. If the channel cannot take the
            // value right now, or is closed, the value is simply not delivered.
            channel.trySend(networkType)
        }
    }

    override fun onLost(network: Network) {
        val networkType = NetworkType.UNKNOWN
        channel.trySend(networkType)
    }
}
