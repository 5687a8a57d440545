/*
 * Converts HighRiskDetectionResource to and from a six-element structure: a list of words followed
 * by five required strings. The words element uses the lazily built serializer at index 0 of
 * HighRiskDetectionResource.serializers in childSerializers, decoding and encoding alike, so that
 * slot must hold a list serializer. Decoding either reads all six elements in order when the
 * decoder allows it, or loops over keys in any order, setting one bit per element in a mask. After
 * the structure closes, any clear bit among the six raises a missing-field error before the object
 * is built.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.network.resource

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object HighRiskDetectionResourceSerializer : GeneratedSerializer<HighRiskDetectionResource> {
    override val descriptor: SerialDescriptor = run {
        // 6 is the element count and must equal the addElement calls below; indices 0 to 5 follow
        // this order in every method here.
        val descriptor = PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.resource.HighRiskDetectionResource", this, 6)
        descriptor.addElement("words", false)
        descriptor.addElement("image_url", false)
        descriptor.addElement("title", false)
        descriptor.addElement("description", false)
        descriptor.addElement("button_text", false)
        descriptor.addElement("button_link", false)
        descriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Reading value builds the words serializer on first use and returns the same instance
        // afterwards.
        val list = HighRiskDetectionResource.serializers.get(0).value
        return arrayOf(
            list,
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
        )
    }

    override fun deserialize(decoder: Decoder): HighRiskDetectionResource {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val serializers = HighRiskDetectionResource.serializers
        var words: List<*>? = null
        var imageUrl: String? = null
        var title: String? = null
        var description: String? = null
        var buttonText: String? = null
        var buttonLink: String? = null
        // Bit mask of the elements that were read
        var seen = 0

        // Sequential mode reads each index in turn and sets all six bits at once, 63 being binary
        // 111111.
        if (compositeDecoder.decodeSequentially()) {
            words = compositeDecoder.decodeSerializableElement(descriptor, 0, serializers[0].value, null) as List<*>
            imageUrl = compositeDecoder.decodeStringElement(descriptor, 1)
            title = compositeDecoder.decodeStringElement(descriptor, 2)
            description = compositeDecoder.decodeStringElement(descriptor, 3)
            buttonText = compositeDecoder.decodeStringElement(descriptor, 4)
            buttonLink = compositeDecoder.decodeStringElement(descriptor, 5)
            seen = 63
        } else {
            var decoding = true
            while (decoding) {
                val index = compositeDecoder.decodeElementIndex(descriptor)
                if (index == -1) {
                    decoding = false
                } else if (index == 0) {
                    // The current list is passed as the old value, so a repeated words key hands
                    // the decoder the list read earlier.
                    words = compositeDecoder.decodeSerializableElement(descriptor, 0, serializers[0].value, words) as List<*>
                    seen = seen or 1
                } else if (index == 1) {
                    imageUrl = compositeDecoder.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                } else if (index == 2) {
                    title = compositeDecoder.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                } else if (index == 3) {
                    description = compositeDecoder.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                } else if (index == 4) {
                    buttonText = compositeDecoder.decodeStringElement(descriptor, 4)
                    seen = seen or 16
                } else if (index != 5) {
                    throw UnknownFieldException(index)
                } else {
                    buttonLink = compositeDecoder.decodeStringElement(descriptor, 5)
                    seen = seen or 32
                }
            }
        }

        compositeDecoder.endStructure(descriptor)
        // A missing key leaves its bit clear and its value null, which the check reports.
        return kotlin.run {
            // Example: input with only words, image_url and title gives seen 1 or 2 or 4 = 7; 7
            // and 63 is 7, not 63, so decoding fails listing the three absent keys.
            if (63 != (seen and 63)) kotlinx.serialization.internal.throwMissingFieldException(seen, 63, descriptor)
            HighRiskDetectionResource(
                words as List<String>,
                imageUrl as String,
                title as String,
                description as String,
                buttonText as String,
                buttonLink as String,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: HighRiskDetectionResource) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        // The stored serializer is cast to accept any list so value.words can be passed; it is the
        // same slot decoding reads from, keeping both directions in one format.
        output.encodeSerializableElement(
            descriptor,
            0,
            HighRiskDetectionResource.serializers[0].value as SerializationStrategy<List<*>>,
            value.words,
        )
        output.encodeStringElement(descriptor, 1, value.imageUrl)
        output.encodeStringElement(descriptor, 2, value.title)
        output.encodeStringElement(descriptor, 3, value.description)
        output.encodeStringElement(descriptor, 4, value.buttonText)
        output.encodeStringElement(descriptor, 5, value.buttonLink)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
