/*
 * Encodes and decodes ExternalLink as a two-key object: type as an Int and url as a String, both
 * required. Decoding either reads both in order on the sequential path or loops over reported
 * indices, setting bit 0 for type and bit 1 for url. Unless both bits are set, the call throws a
 * missing-field error before the link is built. Encoding writes both keys in index order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.network.resource

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object ProductExternalLinkSerializer : GeneratedSerializer<ExternalLink> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.resource.ProductResource.ExternalLink", this, 2).apply {
        addElement("type", false)
        addElement("url", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(Int.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): ExternalLink {
        val descriptor: SerialDescriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // These are declared without initial values. Each branch below assigns all three before
        // use, as Kotlin's definite-assignment rule requires.
        var seen: Int
        var url : String?
        var type : Int
        if (composite.decodeSequentially()) {
            type = composite.decodeIntElement(descriptor, 0)
            url = composite.decodeStringElement(descriptor, 1)
            seen = 3
        }
        else {
            // These are placeholders for the loop path. The type default of 0 never reaches the
            // result, because a missing type key leaves bit 0 clear and the check throws.
            url = null
            var decoding = true
            type = 0
            seen = 0
            while (decoding) {
                val elementIndex = composite.decodeElementIndex(descriptor)
                if (elementIndex == -1) {
                    decoding = false
                } else {
                    // Index 0 reads type, index 1 reads url, and any other index is rejected.
                    if (elementIndex != 0) {
                        if (elementIndex == 1) {
                            url = composite.decodeStringElement(descriptor, 1)
                            seen = seen or 2
                        }
                        else {
                            throw UnknownFieldException(elementIndex)
                        }
                    }
                    else {
                        type = composite.decodeIntElement(descriptor, 0)
                        seen = seen or 1
                    }
                }
            }
        }
        composite.endStructure(descriptor)
        return kotlin.run {
            // Example: a payload with only url gives seen = 2. Since 2 and 3 is 2, not 3, the
            // missing type key is reported.
            if (3 != (seen and 3)) kotlinx.serialization.internal.throwMissingFieldException(seen, 3, descriptor)
            ExternalLink(
                type,
                url as String,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: ExternalLink) {
        val descriptor: SerialDescriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeIntElement(descriptor, 0, value.type)
        composite.encodeStringElement(descriptor, 1, value.url)
        composite.endStructure(descriptor)
    }

    /**
     * There are no type parameters, so the interface default is returned.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
