/*
 * Converts VideoResource to and from a seven-element structure with kotlinx.serialization. The
 * descriptor sets each element's name and index, and serialize, deserialize and childSerializers
 * all follow that order. Every element is required: description and external_link_url may hold
 * null but must be present on input. All seven are always written.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.network.resource

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object VideoResourceSerializer : GeneratedSerializer<VideoResource> {
    /**
     * No element is optional, so even the two nullable ones carry isOptional = false. A missing
     * key fails in deserialize instead of defaulting to null.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.mivalin.meldevel.infra.network.resource.VideoResource") {
        element("id", Int.serializer().descriptor, isOptional = false)
        element("title", String.serializer().descriptor, isOptional = false)
        element("description", String.serializer().nullable.descriptor, isOptional = false)
        element("hls_url", String.serializer().descriptor, isOptional = false)
        element("thumbnail_url", String.serializer().descriptor, isOptional = false)
        element("copyright", String.serializer().descriptor, isOptional = false)
        element("external_link_url", String.serializer().nullable.descriptor, isOptional = false)
    }

    /**
     * Lists the element serializers in descriptor order, with nullable wrappers only at indices 2
     * and 6. A shifted position would pair a name with the wrong type.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
    )

    /**
     * Writes all seven elements in index order with no default skipping. A null description or
     * externalLinkUrl is emitted as an explicit null, never omitted.
     */
    override fun serialize(encoder: Encoder, value: VideoResource) {
        encoder.encodeStructure(descriptor) {
            encodeIntElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.title)
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.description)
            encodeStringElement(descriptor, 3, value.hlsUrl)
            encodeStringElement(descriptor, 4, value.thumbnailUrl)
            encodeStringElement(descriptor, 5, value.copyright)
            encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.externalLinkUrl)
        }
    }

    override fun deserialize(decoder: Decoder): VideoResource {
        // Starting values are placeholders. The mask check throws unless all seven elements were
        // read, so these values never reach the result.
        var id: Int = 0
        var title: String = ""
        var description: String? = null
        var hlsUrl: String = ""
        var thumbnailUrl: String = ""
        var copyright: String = ""
        var externalLinkUrl: String? = null
        // one bit per element that has been read
        var seen = 0
        return decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) { // sequential decoding protocol
                id = decodeIntElement(descriptor, 0)
                title = decodeStringElement(descriptor, 1)
                description = decodeNullableSerializableElement(descriptor, 2, String.serializer())
                hlsUrl = decodeStringElement(descriptor, 3)
                thumbnailUrl = decodeStringElement(descriptor, 4)
                copyright = decodeStringElement(descriptor, 5)
                externalLinkUrl = decodeNullableSerializableElement(descriptor, 6, String.serializer())
                // 127 is 0x7F, bits 0 through 6, which marks all seven elements as read in
                // sequential mode.
                seen = 127
            } else {
                // In keyed mode elements may come in any order, and each one sets its bit.
                // DECODE_DONE stops the loop, and any index outside 0 to 6 throws
                // UnknownFieldException.
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            id = decodeIntElement(descriptor, 0)
                            seen = seen or 1
                        }
                        1 -> {
                            title = decodeStringElement(descriptor, 1)
                            seen = seen or 2
                        }
                        2 -> {
                            // The current value is passed as the previous value, so a repeated key
                            // is decoded with what was read before.
                            description = decodeNullableSerializableElement(descriptor, 2, String.serializer(), description)
                            seen = seen or 4
                        }
                        3 -> {
                            hlsUrl = decodeStringElement(descriptor, 3)
                            seen = seen or 8
                        }
                        4 -> {
                            thumbnailUrl = decodeStringElement(descriptor, 4)
                            seen = seen or 0x10
                        }
                        5 -> {
                            copyright = decodeStringElement(descriptor, 5)
                            seen = seen or 0x20
                        }
                        6 -> {
                            externalLinkUrl = decodeNullableSerializableElement(descriptor, 6, String.serializer(), externalLinkUrl)
                            seen = seen or 0x40
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // every element is required
            if ((seen and 127) != 127) {
                // For example, if external_link_url is absent, bit 6 (0x40) stays clear and seen
                // is 63. The exception then names that element, even though an explicit null would
                // have been accepted.
                throwMissingFieldException(seen, 127, descriptor)
            }
            // Built only after every bit is confirmed, so each field holds a decoded value; the
            // nullable ones may be null only because the input said so.
            VideoResource(
                id = id,
                title = title,
                description = description,
                hlsUrl = hlsUrl,
                thumbnailUrl = thumbnailUrl,
                copyright = copyright,
                externalLinkUrl = externalLinkUrl
            )
        }
    }
}
