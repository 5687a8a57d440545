package com.mivalin.meldevel.infra.network.remoteconfig

import abtest.AbTestVariant

class AbTestVariantProvider(
    remoteConfig: RemoteConfigStringReader,
    key: String,
    val id: Int,
) : bo.a_2(RemoteConfigValueProvider(remoteConfig, key, 2), 1) {

    /**
     * Every id reads the name the same way and maps it through AbTestVariant.fromName.
     */
    fun resolveVariant(): AbTestVariant =
        when (id) {
            0,
            1,
            2,
            3,
                -> AbTestVariant.fromName(readVariantName())
            else -> AbTestVariant.fromName(readVariantName())
        }

    /**
     * b must hold a Function0 returning String, or this cast throws.
     */
    fun readVariantName(): String = (b as Function0<*>).invoke() as String
}
