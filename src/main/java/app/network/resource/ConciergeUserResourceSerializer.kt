/*
 * Converts a ConciergeUserResource to and from six required elements: an Int id, four strings and
 * a list of prefectures. serialize writes them in index order, and deserialize reads them either
 * sequentially or by index. Only the prefectures list uses a serializer from the shared
 * ConciergeUserResource.childSerializers table, at slot 4. The other elements use the built-in Int
 * and String encoders. A six-bit mask collected during decoding must be full, or decoding fails.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.network.resource

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Element indices 0 to 5 tie together the descriptor, both encode and decode paths and
 * childSerializers, so a change to one element must be made in all of them.
 */
@OptIn(InternalSerializationApi::class)
object ConciergeUserResourceSerializer : GeneratedSerializer<ConciergeUserResource> {
    /**
     * The snake_case element names such as image_url and external_identifier are the keys the
     * format sees. They map onto the camelCase properties only through these fixed indices.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.resource.ConciergeUserResource", this, 6).apply {
            addElement("id", false)
            addElement("name", false)
            addElement("occupation", false)
            addElement("image_url", false)
            addElement("prefectures", false)
            addElement("external_identifier", false)
        }

    override fun serialize(encoder: Encoder, value: ConciergeUserResource): Unit = encoder.encodeStructure(descriptor) {
        val serializers = ConciergeUserResource.childSerializers
        encodeIntElement(descriptor, 0, value.id)
        encodeStringElement(descriptor, 1, value.name)
        encodeStringElement(descriptor, 2, value.occupation)
        encodeStringElement(descriptor, 3, value.imageUrl)
        // The cast is unchecked, so slot 4 of the shared table must really serialize List<String>.
        encodeSerializableElement(descriptor, 4, serializers[4].value as SerializationStrategy<List<String>>, value.prefectures)
        encodeStringElement(descriptor, 5, value.externalIdentifier)
    }

    override fun deserialize(decoder: Decoder): ConciergeUserResource {
        val composite = decoder.beginStructure(descriptor)
        val serializers = ConciergeUserResource.childSerializers
        // Each element sets its own bit (1, 2, 4, 8, 16, 32), and all six together make 63.
        var bitField0 = 0
        // id starts at 0 because it is an Int, so a missing id is caught only through bit 1 of the
        // mask.
        var id = 0
        var name: String? = null
        var occupation: String? = null
        var imageUrl: String? = null
        var prefectures: List<String>? = null
        var externalIdentifier: String? = null

        // When the decoder promises index order, all six elements are read directly and the mask
        // is set to 63 without being tracked.
        if (composite.decodeSequentially()) {
            id = composite.decodeIntElement(descriptor, 0)
            name = composite.decodeStringElement(descriptor, 1)
            occupation = composite.decodeStringElement(descriptor, 2)
            imageUrl = composite.decodeStringElement(descriptor, 3)
            prefectures = composite.decodeSerializableElement(descriptor, 4, serializers[4].value as DeserializationStrategy<List<String>>, null)
            externalIdentifier = composite.decodeStringElement(descriptor, 5)
            bitField0 = 63
        } else {
            var readElements = true
            while (readElements) {
                // Any index the descriptor does not define throws UnknownFieldException instead of
                // being skipped.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> readElements = false
                    0 -> {
                        id = composite.decodeIntElement(descriptor, 0)
                        bitField0 = bitField0 or 1
                    }
                    1 -> {
                        name = composite.decodeStringElement(descriptor, 1)
                        bitField0 = bitField0 or 2
                    }
                    2 -> {
                        occupation = composite.decodeStringElement(descriptor, 2)
                        bitField0 = bitField0 or 4
                    }
                    3 -> {
                        imageUrl = composite.decodeStringElement(descriptor, 3)
                        bitField0 = bitField0 or 8
                    }
                    4 -> {
                        prefectures = composite.decodeSerializableElement(descriptor, 4, serializers[4].value as DeserializationStrategy<List<String>>, prefectures)
                        bitField0 = bitField0 or 16
                    }
                    5 -> {
                        externalIdentifier = composite.decodeStringElement(descriptor, 5)
                        bitField0 = bitField0 or 32
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)

        // Every element is required
        if (63 != (bitField0 and 63)) {
            // Example: if external_identifier never arrives the mask is 31, and 31 and 63 gives
            // 31, not 63, so this throws and names the missing element.
            throwMissingFieldException(bitField0, 63, descriptor)
        }
        // The assertions hold because a full mask means each string and the list were assigned.
        return ConciergeUserResource(
            id,
            name!!,
            occupation!!,
            imageUrl!!,
            prefectures!!,
            externalIdentifier!!,
        )
    }

    /**
     * Returns per-index serializers that match the encode and decode paths, with slot 4 taken from
     * the same shared table.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = ConciergeUserResource.childSerializers
        return arrayOf(
            Int.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            serializers[4].value,
            String.serializer(),
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
