package com.mivalin.meldevel.infra.network.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RemoteConfigStringReader {

    var remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * Reads the active config, then the defaults, and returns an empty string when both miss.
     */
    fun getString(key: String?): String = remoteConfig.getString(key.orEmpty())
}
