package com.mivalin.meldevel.util

import connectivity.ConnectivityHelpers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import app.model3.NetworkType

class NetworkMonitorCollector(
    private val holder: AppStateHolder,
) {
    suspend operator fun invoke(channel: ProducerScope<NetworkType>) {
        // Only the system default network is tracked.
        val networkCallback = NetworkStateCallback(channel)
        ConnectivityHelpers.getConnectivityManager(holder.context)
            .registerDefaultNetworkCallback(networkCallback)
        // This suspends until the channel closes or its scope is cancelled, then unregisters so no
        // callbacks reach a closed channel.
        channel.awaitClose {
            ConnectivityHelpers.getConnectivityManager(holder.context)
                .unregisterNetworkCallback(networkCallback)
        }
    }
}
