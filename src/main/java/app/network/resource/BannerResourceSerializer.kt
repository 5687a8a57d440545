/*
 * Converts BannerResource to and from a four-field structure (id, image, image_url, link) with a
 * hand-written serializer. serialize writes all four fields by index, and deserialize reads them
 * in any order, building the object only once all four are present. Both methods depend on those
 * indices matching the element order in descriptor. The file-level suppression turns off the
 * compiler's visibility checks for this file.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.network.resource

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(ExperimentalSerializationApi::class)
object BannerResourceSerializer : KSerializer<BannerResource> {

    /**
     * Every field is written on each call because none is declared optional.
     */
    override fun serialize(encoder: Encoder, value: BannerResource) =
        encoder.encodeStructure(descriptor) {
            encodeIntElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.image)
            encodeStringElement(descriptor, 2, value.imageUrl)
            encodeStringElement(descriptor, 3, value.link)
        }

    override fun deserialize(decoder: Decoder) = decoder.decodeStructure(descriptor) {
        // Each slot stays null until its element is read, so null after the loop means the field
        // never appeared.
        var id: Int? = null
        var resourceName: String? = null
        var imageUrl: String? = null
        var link: String? = null
        while (true) {
            // decodeElementIndex can return the indices in any order and returns DECODE_DONE at
            // the end of the structure. Any index outside 0 to 3 stops decoding with
            // UnknownFieldException.
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> id = decodeIntElement(descriptor, index)
                1 -> resourceName = decodeStringElement(descriptor, index)
                2 -> imageUrl = decodeStringElement(descriptor, index)
                3 -> link = decodeStringElement(descriptor, index)
                else -> throw UnknownFieldException(index)
            }
        }
        // For example, input that has id, image and image_url but no link throws
        // MissingFieldException for "link", even though the other three were read.
        BannerResource(
            id = id ?: throw MissingFieldException("id", descriptor.serialName),
            image = resourceName ?: throw MissingFieldException("image", descriptor.serialName),
            imageUrl = imageUrl ?: throw MissingFieldException("image_url", descriptor.serialName),
            link = link ?: throw MissingFieldException("link", descriptor.serialName),
        )
    }

    /**
     * The element positions here define the indices 0 to 3 used above, so reordering them changes
     * the mapping for both methods.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.mivalin.meldevel.infra.network.resource.BannerResource"
    ) {
        element("id", Int.serializer().descriptor)
        element("image", String.serializer().descriptor)
        element("image_url", String.serializer().descriptor)
        element("link", String.serializer().descriptor)
    }
}
