/*
 * Serializable value holding a list of path strings and a pull-to-refresh flag that defaults to
 * true. SettingAppWebViewRouteSerializer encodes it and decodes it through the bitmask constructor
 * below.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.setting.nav

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = SettingAppWebViewRouteSerializer::class)
data class SettingAppWebViewRoute(val paths: kotlin.collections.List<String>, val isEnabledPullToRefresh: kotlin.Boolean = true) {

    // Used by the serializer; `seen` has one bit per decoded element.
    @OptIn(InternalSerializationApi::class)
    internal constructor(seen: kotlin.Int, paths: kotlin.collections.List<String>?, isEnabledPullToRefresh: kotlin.Boolean) : this(
        paths.also {
            // Bit 1 marks paths as decoded; without it this throws, so the !! is reached only with
            // a decoded list. A clear bit 2 means the flag was absent, and true replaces whatever
            // the serializer passed.
            if (1 != (seen and 1)) {
                throwMissingFieldException(seen, 1, SettingAppWebViewRouteSerializer.descriptor)
            }
        }!!,
        if ((seen and 2) == 0) true else isEnabledPullToRefresh
    )

    public companion object {
        // Index 0 holds the lazily built List<String> serializer, which the serializer object
        // shares. Index 1 is null because the Boolean element uses Boolean.serializer() directly.
        @JvmField
        val typeSerializers: kotlin.Array<kotlin.Lazy<kotlinx.serialization.KSerializer<*>>?> =
            arrayOf(lazy(mode = kotlin.LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) }, null)
    }
}
