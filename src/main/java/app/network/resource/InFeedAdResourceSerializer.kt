/*
 * Reads and writes InFeedAdResource as four required elements: an int id followed by the
 * image_url, link and heading strings. The descriptor's indexes 0 to 3 are shared by
 * childSerializers, serialize and deserialize. A bitmask of received elements decides whether
 * decoding succeeds or throws a missing-field exception.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.network.resource

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object InFeedAdResourceSerializer : GeneratedSerializer<InFeedAdResource> {
    /**
     * There are four non-optional elements, and the count 4 must match the addElement calls below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.resource.InFeedAdResource", this, 4).apply {
            addElement("id", false)
            addElement("image_url", false)
            addElement("link", false)
            addElement("heading", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * All four elements are written every time, in index order.
     */
    override fun serialize(encoder: Encoder, value: InFeedAdResource) =
        encoder.encodeStructure(descriptor) {
            encodeIntElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.imageUrl)
            encodeStringElement(descriptor, 2, value.link)
            encodeStringElement(descriptor, 3, value.heading)
        }

    override fun deserialize(decoder: Decoder): InFeedAdResource = decoder.decodeStructure(descriptor) {
        // The bits 0x1, 0x2, 0x4 and 0x8 add up to 0xF, which is 15, once every element has been
        // read.
        var seen = 0
        var id = 0
        var imageUrl: String? = null
        var link: String? = null
        var heading: String? = null

        // With sequential decoding the elements come in descriptor order, so they are read without
        // index lookups and the mask is set to full.
        if (decodeSequentially()) {
            id = decodeIntElement(descriptor, 0)
            imageUrl = decodeStringElement(descriptor, 1)
            link = decodeStringElement(descriptor, 2)
            heading = decodeStringElement(descriptor, 3)
            seen = 0xF
        } else {
            while (true) {
                // Keys may arrive in any order, and an index other than 0 to 3 or DECODE_DONE
                // throws UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        id = decodeIntElement(descriptor, 0)
                        seen = seen or 0x1
                    }
                    1 -> {
                        imageUrl = decodeStringElement(descriptor, 1)
                        seen = seen or 0x2
                    }
                    2 -> {
                        link = decodeStringElement(descriptor, 2)
                        seen = seen or 0x4
                    }
                    3 -> {
                        heading = decodeStringElement(descriptor, 3)
                        seen = seen or 0x8
                    }
                    CompositeDecoder.Companion.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // All fields are required
        if (seen != 0xF) throwMissingFieldException(seen, 0xF, descriptor)
        // Named arguments keep this call independent of the constructor's parameter order. Input
        // without heading ends with the mask at 0x7, so it throws above and the assertions never
        // see null.
        InFeedAdResource(imageUrl = imageUrl!!, link = link!!, id = id, heading = heading!!)
    }
}
