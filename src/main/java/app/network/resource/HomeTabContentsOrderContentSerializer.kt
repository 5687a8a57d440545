/*
 * Reads and writes a Content value as a structure with one required string element, type. The
 * descriptor names the element, childSerializers reports its string type, and deserialize and
 * serialize work on the structure between beginStructure and endStructure, using a bit mask to
 * prove the element was read.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
// Library-internal serializer classes are referenced directly, as plugin-generated code does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.resource

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object HomeTabContentsOrderContentSerializer : GeneratedSerializer<Content> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.mivalin.meldevel.infra.network.resource.Content", this, 1
        ).apply {
            // The false flag marks type as not optional, so decoding input without it ends in a
            // missing-field exception.
            addElement("type", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
        )
    }

    override fun deserialize(d: Decoder): Content {
        val desc = descriptor
        val struct = d.beginStructure(desc)
        var type: String? = null
        var localBitMask = 0
        // In sequential mode the format supplies every element in order, so the single string is
        // read directly and the mask is set to 1 without a loop.
        if (struct.decodeSequentially()) {
            type = struct.decodeStringElement(desc, 0)
            localBitMask = 1
        } else {
            var decodeLoop = true
            while (decodeLoop) {
                // Elements arrive by index until DECODE_DONE; any index other than 0 is rejected.
                when (val i = struct.decodeElementIndex(desc)) {
                    CompositeDecoder.DECODE_DONE -> decodeLoop = false
                    0 -> {
                        type = struct.decodeStringElement(desc, 0)
                        localBitMask = localBitMask or 1
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        struct.endStructure(desc)
        return kotlin.run {
            // Bit 1 records that type was seen; input with no type leaves the mask at 0, and 0 and
            // 1 is 0, so the exception fires before the cast.
            if (1 != (localBitMask and 1)) kotlinx.serialization.internal.throwMissingFieldException(localBitMask, 1, descriptor)
            Content(
                type as String,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: Content) {
        val desc = descriptor
        val struct = encoder.beginStructure(desc)
        struct.encodeStringElement(desc, 0, value.type)
        struct.endStructure(desc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
