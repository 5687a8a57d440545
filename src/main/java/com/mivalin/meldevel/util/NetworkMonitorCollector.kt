/*
 * Producer body for a flow of NetworkType. It registers a NetworkStateCallback that feeds the
 * channel as the default-network callback, then suspends in awaitClose. When the flow is cancelled
 * or closed, awaitClose unregisters that callback.
 */
package com.mivalin.meldevel.util

import android.net.ConnectivityManager
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import app.model3.NetworkType

class NetworkMonitorCollector(
    private val holder: AppStateHolder,
) : suspend (ProducerScope<NetworkType>) -> Unit {
    override suspend fun invoke(channel: ProducerScope<NetworkType>) {
        val networkCallback = NetworkStateCallback(channel)
        holder.context.getSystemService(ConnectivityManager::class.java)
            .registerDefaultNetworkCallback(networkCallback)
        channel.awaitClose {
            holder.context.getSystemService(ConnectivityManager::class.java)
                .unregisterNetworkCallback(networkCallback)
        }
    }
}
