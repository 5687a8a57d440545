/*
 * Listens for Remote Config realtime updates, activates each one, and passes the repository to a
 * callback once activation succeeds; errors are only logged.
 */
package com.mivalin.meldevel.infra.network.remoteconfig

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import logging.AppLogger

class RemoteConfigUpdateListener(
    val holder: RemoteConfigRepository,
    val onActivated: (RemoteConfigRepository) -> Unit,
) : ConfigUpdateListener {

    override fun onUpdate(configUpdate: ConfigUpdate) {
        // activates the fetched config, then hands the repository to onActivated
        holder.remoteConfig.remoteConfig.activate()
            .addOnSuccessListener { onActivated(holder) }
    }

    /**
     * No retry happens on error, and onActivated is not called.
     */
    override fun onError(error: FirebaseRemoteConfigException) {
        AppLogger.errorThrowable(error)
    }
}
