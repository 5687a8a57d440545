package com.mivalin.meldevel.infra.network.remoteconfig

class RemoteConfigStringReader {

    /**
     * Must be assigned before getString, or lateinit access throws.
     */
    lateinit var remoteConfig: yg.d

    /**
     * Checks activeConfigs, then handler.d, and returns an empty string when both miss.
     */
    fun getString(key: String?): String {
        val handler = this.remoteConfig.h
        val activeConfigs = handler.c
        zg.i.c(activeConfigs, key)?.let {
            handler.a(key, activeConfigs.c())
            return it
        }
        zg.i.c(handler.d, key)?.let {
            return it
        }
        zg.i.e(
            key,
            "String"
        )
        return ""

    }
}
