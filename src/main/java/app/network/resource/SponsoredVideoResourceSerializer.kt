@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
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
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object SponsoredVideoResourceSerializer : GeneratedSerializer<SponsoredVideoResource> {
    override val descriptor: SerialDescriptor

    init {
        // The count 6 must match the six addElement calls. Every flag is false, so no element may
        // be left out of the input.
        val pluginDescriptor = PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.resource.SponsoredVideoResource", this, 6)
        pluginDescriptor.addElement("id", false)
        pluginDescriptor.addElement("title", false)
        pluginDescriptor.addElement("hls_url", false)
        pluginDescriptor.addElement("thumbnail_url", false)
        pluginDescriptor.addElement("copyright", false)
        pluginDescriptor.addElement("sponsored_link_url", false)
        descriptor = pluginDescriptor
    }

    /**
     * Index 0 is the int id and indices 1 to 5 are all strings, matching the decode and encode
     * calls below.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf (
                IntSerializer,
                StringSerializer,
                StringSerializer,
                StringSerializer,
                StringSerializer,
                StringSerializer
            )
    }

    override fun deserialize(decoder: Decoder): SponsoredVideoResource {
        val composite = decoder.beginStructure(descriptor)
        // one bit per element read; the check before construction asks that all required ones are set
        var bitMask = 0
        // id starts at 0 and the strings at null; none of these reaches the constructor unless its
        // key was read.
        var id = 0
        var title: String? = null
        var hlsUrl: String? = null
        var thumbnailUrl: String? = null
        var copyright: String? = null
        var sponsoredLinkUrl: String? = null
        // Ordered mode reads all six elements and sets bitMask to 0x3F, the six low bits.
        if (composite.decodeSequentially()) {
            id = composite.decodeIntElement(descriptor, 0)
            title = composite.decodeStringElement(descriptor, 1)
            hlsUrl = composite.decodeStringElement(descriptor, 2)
            thumbnailUrl = composite.decodeStringElement(descriptor, 3)
            copyright = composite.decodeStringElement(descriptor, 4)
            sponsoredLinkUrl = composite.decodeStringElement(descriptor, 5)
            bitMask = 0x3F
        } else {
            var running = true
            while (running) {
                // Keys may arrive in any order, and a repeated key overwrites the earlier value
                // and sets the same bit again. An index outside 0 to 5 ends decoding with
                // UnknownFieldException.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> running = false
                    0 -> {
                        id = composite.decodeIntElement(descriptor, 0)
                        bitMask = bitMask or 0x01
                    }
                    1 -> {
                        title = composite.decodeStringElement(descriptor, 1)
                        bitMask = bitMask or 0x02
                    }
                    2 -> {
                        hlsUrl = composite.decodeStringElement(descriptor, 2)
                        bitMask = bitMask or 0x04
                    }
                    3 -> {
                        thumbnailUrl = composite.decodeStringElement(descriptor, 3)
                        bitMask = bitMask or 0x08
                    }
                    4 -> {
                        copyright = composite.decodeStringElement(descriptor, 4)
                        bitMask = bitMask or 0x10
                    }
                    5 -> {
                        sponsoredLinkUrl = composite.decodeStringElement(descriptor, 5)
                        bitMask = bitMask or 0x20
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure runs before the mask check, so missing elements are reported only after the
        // whole object has been consumed.
        composite.endStructure(descriptor)
        return kotlin.run {
            if (63 != (bitMask and 63)) kotlinx.serialization.internal.throwMissingFieldException(bitMask, 63, descriptor)
            // The casts to String cannot fail, because every bit being set means every string
            // variable was assigned by decodeStringElement.
            SponsoredVideoResource(
                id as Int,
                title as String,
                hlsUrl as String,
                thumbnailUrl as String,
                copyright as String,
                sponsoredLinkUrl as String,
            )
        }
    }

    /**
     * No element is optional here, so nothing is checked against defaults and all six properties
     * are written.
     */
    override fun serialize(encoder: Encoder, value: SponsoredVideoResource) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeIntElement(descriptor, 0, value.id)
        composite.encodeStringElement(descriptor, 1, value.title)
        composite.encodeStringElement(descriptor, 2, value.hlsUrl)
        composite.encodeStringElement(descriptor, 3, value.thumbnailUrl)
        composite.encodeStringElement(descriptor, 4, value.copyright)
        composite.encodeStringElement(descriptor, 5, value.sponsoredLinkUrl)
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
