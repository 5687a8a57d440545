/*
 * Converts Link to and from a two-element structure of strings, text and url, for
 * kotlinx.serialization formats. Decoding reads the elements either in declared order or by the
 * index the decoder reports. It sets one mask bit per element seen and builds Link only when both
 * bits are set.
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
object CircleNotificationLinkSerializer : GeneratedSerializer<Link> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.resource.CircleNotificationInfoResource.Link", this, 2).apply {
            addElement("text", false)
            addElement("url", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): Link {
        var bitMask0: Int
        var text: String
        var url: String
        decoder.beginStructure(descriptor).run {
            // Sequential decoding reads text and then url, and marks both bits (0x3) at once.
            if (decodeSequentially()) {
                text = decodeStringElement(descriptor, 0)
                url = decodeStringElement(descriptor, 1)
                bitMask0 = 0x0000_0003
            } else {
                // Empty-string placeholders only satisfy definite assignment; the mask check keeps
                // them from ever being used.
                text = ""
                bitMask0 = 0
                url = ""
                while (true) {
                    // Loops until the decoder reports DECODE_DONE; an index beyond 1 throws
                    // UnknownFieldException instead of being skipped.
                    val index = decodeElementIndex(descriptor)
                    if (index == CompositeDecoder.DECODE_DONE) break
                    when (index) {
                        0 -> {
                            text = decodeStringElement(descriptor, 0)
                            bitMask0 = bitMask0 or 0x0000_0001
                        }

                        1 -> {
                            url = decodeStringElement(descriptor, 1)
                            bitMask0 = bitMask0 or 0x0000_0002
                        }

                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            endStructure(descriptor)
        }
        return kotlin.run {
            // Example: {"text":"Open"} yields mask 1, and 1 and 3 = 1, so the exception reports
            // url as missing.
            if (3 != (bitMask0 and 3)) kotlinx.serialization.internal.throwMissingFieldException(bitMask0, 3, descriptor)
            Link(
                text,
                url,
            )
        }
    }

    /**
     * Both elements are always written, in index order, since neither is nullable or optional.
     */
    override fun serialize(encoder: Encoder, value: Link) {
        encoder.beginStructure(descriptor).apply {
            encodeStringElement(descriptor, 0, value.text)
            encodeStringElement(descriptor, 1, value.url)
            endStructure(descriptor)
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
