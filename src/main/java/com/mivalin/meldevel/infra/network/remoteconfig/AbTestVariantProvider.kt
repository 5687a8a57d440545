/*
 * Resolves an A/B test variant by reading a remote config string for a key and converting that
 * name into an AbTestVariant.
 */
package com.mivalin.meldevel.infra.network.remoteconfig

import abtest.AbTestVariant

class AbTestVariantProvider(
    remoteConfig: RemoteConfigStringReader,
    val key: String,
    val id: Int,
) {
    private val variantNameProvider = RemoteConfigValueProvider(remoteConfig, key, 2)

    /**
     * Every id takes the same path: the variant name is read and converted with
     * AbTestVariant.fromName.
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
     * variantNameProvider must return a String, or this cast throws.
     */
    fun readVariantName(): String = variantNameProvider.invoke() as String
}
