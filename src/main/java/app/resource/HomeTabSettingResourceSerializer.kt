/*
 * Maps HomeTabState to and from a structure of two booleans, both optional and both false when
 * absent. Decoding reads the elements in declared order when the format allows it, and otherwise
 * loops over indices in input order. It builds the state from the two flags after the structure is
 * closed. Encoding writes a flag only when it is true or the format asks for defaults, so a false
 * flag round-trips through its absence.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.resource

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object HomeTabSettingResourceSerializer : GeneratedSerializer<HomeTabState> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.example.app.infra.resource.HomeTabSettingResource",
        HomeTabSettingResourceSerializer,
        2
    ).also { descriptor ->
        descriptor.addElement("isInitTabHome", true)
        descriptor.addElement("isHideInitTabHomeNotification", true)
    }

    /**
     * Both elements share the built-in Boolean serializer, in declaration order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return Array(2) {
            Boolean.serializer()
        }
    }

    override fun deserialize(decoder: Decoder): HomeTabState {
        val serialDesc = descriptor
        val compositeDecoder = decoder.beginStructure(serialDesc)
        // These are left unassigned here; each branch below gives both flags a value before they
        // are read.
        var isInitTabHome: Boolean
        var isHideInitTabHomeNotification: Boolean
        if (compositeDecoder.decodeSequentially()) {
            isInitTabHome = compositeDecoder.decodeBooleanElement(serialDesc, 0)
            isHideInitTabHomeNotification = compositeDecoder.decodeBooleanElement(serialDesc, 1)
        } else {
            // These defaults apply when an element is missing from the input, and they match the
            // rule in serialize that omits a false flag.
            isInitTabHome = false
            isHideInitTabHomeNotification = false
            var decoding = true
            while (decoding) {
                val i = compositeDecoder.decodeElementIndex(serialDesc)
                if (i == CompositeDecoder.DECODE_DONE) {
                    decoding = false
                } else if (i == 0) {
                    isInitTabHome = compositeDecoder.decodeBooleanElement(serialDesc, 0)
                } else if (i == 1) {
                    isHideInitTabHomeNotification =
                        compositeDecoder.decodeBooleanElement(serialDesc, 1)
                } else {
                    // Any index other than 0, 1 or DECODE_DONE stops decoding with
                    // UnknownFieldException.
                    throw UnknownFieldException(i)
                }
            }
        }
        // endStructure must follow the last element read so the decoder can finish the structure;
        // the state is built only after it.
        compositeDecoder.endStructure(serialDesc)
        return HomeTabState(isInitTabHome, isHideInitTabHomeNotification)
    }

    override fun serialize(encoder: Encoder, obj: HomeTabState) {
        val isHideInitTabHomeNotification = obj.isHideInitTabHomeNotification
        val isInitTabHome = obj.isInitTabHome
        val serialDesc = descriptor
        val compositeEncoder = encoder.beginStructure(serialDesc)
        // Example with default settings: HomeTabState(true, false) writes only isInitTabHome, and
        // decoding that output leaves isHideInitTabHomeNotification at false.
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 0) || isInitTabHome) {
            compositeEncoder.encodeBooleanElement(serialDesc, 0, isInitTabHome)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 1) || isHideInitTabHomeNotification) {
            compositeEncoder.encodeBooleanElement(serialDesc, 1, isHideInitTabHomeNotification)
        }
        compositeEncoder.endStructure(serialDesc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
