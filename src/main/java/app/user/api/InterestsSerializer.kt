/*
 * Converts Interests to and from a structure with one optional element, "topics", using the list
 * serializer kept in the Interests companion. Decoding takes either the sequential path or the
 * indexed loop, and notes in a bit flag whether topics arrived. Encoding omits a null list unless
 * the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.user.api

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object InterestsSerializer : GeneratedSerializer<Interests> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.mivalin.meldevel.infra.network.api.user.UserEditApiRequestBody.Interests",
            this,
            1,
        ).apply {
            // Marked optional, so input with no "topics" key decodes without error and yields
            // null.
            addElement("topics", true)
        }

    /**
     * Wrapped in nullable so descriptors and formats see that topics may be an explicit null.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Interests.childSerializers[0].value.nullable)

    override fun deserialize(decoder: Decoder): Interests {
        val compositeDecoder = decoder.beginStructure(descriptor)
        val serializers = Interests.childSerializers
        // Bit 0 is set once "topics" has been read
        var seen = 1
        var topics: List<Int>? = null
        if (compositeDecoder.decodeSequentially()) {
            topics = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, serializers[0].value, null)
        } else {
            var decoding = true
            seen = 0
            while (decoding) {
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> decoding = false
                    0 -> {
                        // The current value is passed as the previous one, so a repeated key is
                        // decoded with the earlier list available to the list serializer.
                        topics = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            serializers[0].value,
                            topics,
                        )
                        seen = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // With no key seen the result is null, matching the constructor default; for example {}
        // gives Interests(null).
        return Interests(if ((seen and 1) == 0) null else topics)
    }

    override fun serialize(encoder: Encoder, value: Interests) {
        val topics = value.topics
        val compositeEncoder = encoder.beginStructure(descriptor)
        val serializers = Interests.childSerializers
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || topics != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, serializers[0].value, topics)
        }
        compositeEncoder.endStructure(descriptor)
    }
}
