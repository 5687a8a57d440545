/*
 * Handles the Interests object, whose single topics key is declared optional and may hold null.
 * The list serializer comes from index 0 of Interests.serializers and is wrapped with nullable for
 * childSerializers. Decoding records in a one-bit mask whether topics appeared and substitutes
 * null when it did not, so no missing-field error is raised. Encoding skips the key when topics is
 * null, unless the format asks for defaults to be written.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.network.resource

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
internal object UserFullResourceInterestsSerializer : GeneratedSerializer<Interests> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.resource.UserFullResource.Interests", this, 1).apply {
        // Passing true marks topics as optional, which lets decoding accept an object without it.
        addElement("topics", true)
    }

    /**
     * The serializer is wrapped with nullable so the child matches the nullable decode and encode
     * calls below.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>((Interests.serializers[0].value as KSerializer<Any>).nullable)

    override fun deserialize(decoder: Decoder): Interests {
        val descriptor: SerialDescriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val serializers = Interests.serializers
        var topics: List<TopicResource>? = null
        var seen = 1
        if (composite.decodeSequentially()) {
            // Sequential input carries element 0, so the mask keeps its initial value of 1.
            topics = composite.decodeNullableSerializableElement(descriptor, 0, serializers[0].value as DeserializationStrategy<List<TopicResource>?>, null)
        }
        else {
            var decoding = true
            seen = 0
            while (decoding) {
                val elementIndex = composite.decodeElementIndex(descriptor)
                if (elementIndex == -1) {
                    decoding = false
                    continue
                }
                if (elementIndex != 0) {
                    throw UnknownFieldException(elementIndex)
                }
                // decodeNullableSerializableElement accepts an explicit null for topics. The
                // previous value is handed back if the key repeats.
                topics = composite.decodeNullableSerializableElement(descriptor, 0, serializers[0].value as DeserializationStrategy<List<TopicResource>?>, topics)
                seen = 1
            }
        }
        composite.endStructure(descriptor)
        return kotlin.run {
            Interests(
                if ((seen and 1) == 0) null else topics as List<TopicResource>?,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: Interests) {
        val descriptor: SerialDescriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        val topics: kotlin.collections.List<TopicResource>? = value.topics
        val serializers = Interests.serializers
        // Example: topics = null with a format that does not encode defaults skips the key
        // entirely, while a non-null list is always written.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || topics != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, serializers[0].value as SerializationStrategy<List<TopicResource>>, topics)
        }
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
