/*
 * Converts SettingAppWebViewRoute to and from a kotlinx.serialization format as a two-element
 * structure: a required paths list and an optional isEnabledPullToRefresh flag. deserialize
 * records which elements arrived in a bitmask and hands that mask to the route's internal
 * constructor, which enforces the required field and fills in the default. serialize always writes
 * paths, and writes the flag only when needed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.setting.nav

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object SettingAppWebViewRouteSerializer : kotlinx.serialization.internal.GeneratedSerializer<SettingAppWebViewRoute> {
    /**
     * Element order defines the indices used below: 0 is paths and 1 is isEnabledPullToRefresh.
     * The true argument marks index 1 as optional.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.mivalin.meldevel.feature.setting.compose.navigation.SettingAppWebViewRoute", this, 2).also { serialClassDescImpl: kotlinx.serialization.internal.PluginGeneratedSerialDescriptor ->
        serialClassDescImpl.addElement("paths", false)
        serialClassDescImpl.addElement("isEnabledPullToRefresh", true)
    }

    override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> = arrayOf(SettingAppWebViewRoute.typeSerializers[0]!!.value, Boolean.serializer())

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): SettingAppWebViewRoute = decoder.run {
        var local0: kotlin.collections.List<String>? = null
        var local1: kotlin.Boolean = false
        var bitMask0: kotlin.Int = 0
        val local2: kotlinx.serialization.encoding.CompositeDecoder = beginStructure(descriptor)
        // In sequential mode the format supplies every element in index order, so both are read
        // directly and the mask is set to 3, meaning both bits.
        if (local2.decodeSequentially()) {
            local0 = local2.decodeSerializableElement(descriptor, 0, SettingAppWebViewRoute.typeSerializers[0]!!.value, null) as kotlin.collections.List<String>?
            local1 = local2.decodeBooleanElement(descriptor, 1)
            bitMask0 = 3
        } else {
            var local3: kotlin.Boolean = true
            while (local3) {
                // Elements may arrive in any order. -1 ends the structure, and any index other
                // than 0, 1 or -1 throws UnknownFieldException.
                val local4: kotlin.Int = local2.decodeElementIndex(descriptor)
                when (local4) {
                    -1 -> local3 = false
                    0 -> {
                        // A repeated paths key is decoded again with the earlier list passed as
                        // the previous value, and the later result is kept.
                        local0 = local2.decodeSerializableElement(descriptor, 0, SettingAppWebViewRoute.typeSerializers[0]!!.value, local0) as kotlin.collections.List<String>?
                        bitMask0 = bitMask0 or 1
                    }

                    1 -> {
                        local1 = local2.decodeBooleanElement(descriptor, 1)
                        bitMask0 = bitMask0 or 2
                    }

                    else -> throw kotlinx.serialization.UnknownFieldException(local4)
                }
            }
        }
        local2.endStructure(descriptor)
        // A missing paths leaves bit 1 clear (for example mask 2), and the constructor throws. A
        // missing flag leaves bit 2 clear and yields true.
        SettingAppWebViewRoute(bitMask0, local0, local1)
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: SettingAppWebViewRoute): kotlin.Unit = encoder.run {
        val local0: kotlinx.serialization.encoding.CompositeEncoder = beginStructure(descriptor)
        local0.encodeSerializableElement(descriptor, 0, SettingAppWebViewRoute.typeSerializers[0]!!.value as kotlinx.serialization.SerializationStrategy<kotlin.collections.List<String>>, value.paths)
        // The flag is skipped when it equals its default of true, unless the format asks for
        // defaults to be encoded. A value of false is always written.
        if (local0.shouldEncodeElementDefault(descriptor, 1) || !value.isEnabledPullToRefresh) {
            local0.encodeBooleanElement(descriptor, 1, value.isEnabledPullToRefresh)
        }
        local0.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> = emptyArray()
}
