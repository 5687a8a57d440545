/*
 * Converts PrefectureResource to and from a two-element structure: an Int id at index 0 and a
 * String name at index 1. Decoding reads the elements in order or by key, marks each one in a bit
 * mask, and builds the resource only after both have been seen. Encoding writes both
 * unconditionally.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.network.resource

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

@OptIn(InternalSerializationApi::class)
public object PrefectureResourceSerializer : GeneratedSerializer<PrefectureResource> {
    /**
     * Element indices here drive every method below, and neither element is optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.resource.PrefectureResource", this, 2).apply {
            addElement("id", false)
            addElement("name", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): PrefectureResource {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)

        // bit i is set once element i has been read
        var seenMask: Int
        var id: Int
        var name: String?
        if (composite.decodeSequentially()) {
            id = composite.decodeIntElement(descriptor, 0)
            name = composite.decodeStringElement(descriptor, 1)
            // Sequential decoders yield both values in order, so both bits, mask 3, are set at
            // once.
            seenMask = 3
        } else {
            // The Int id needs a starting value. The 0 is only a placeholder; the mask decides
            // whether a real id arrived.
            id = 0
            name = null
            seenMask = 0
            var readMore = true
            while (readMore) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> readMore = false
                    0 -> {
                        id = composite.decodeIntElement(descriptor, 0)
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        name = composite.decodeStringElement(descriptor, 1)
                        seenMask = seenMask or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        composite.endStructure(descriptor)
        return kotlin.run {
            // Example: a body with only id gives mask 1. Since 1 and 3 is 1, the call throws
            // instead of casting a null name.
            if (3 != (seenMask and 3)) kotlinx.serialization.internal.throwMissingFieldException(seenMask, 3, descriptor)
            PrefectureResource(
                id,
                name as String,
            )
        }
    }

    override fun serialize(
        encoder: Encoder,
        value: PrefectureResource,
    ) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // Writes id, then name, matching the descriptor's indices.
        composite.encodeIntElement(descriptor, 0, value.id)
        composite.encodeStringElement(descriptor, 1, value.name)
        composite.endStructure(descriptor)
    }

    /**
     * There are no type parameters, so the interface default applies.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
