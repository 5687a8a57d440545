/*
 * Converts QuestionSearchApiResponse, which holds a list of QuestionSearchContent, to and from a
 * kotlinx format under the single key contents. As in the edit serializer, deserialize checks the
 * one-bit mask itself after closing the structure and only then calls the one-argument
 * constructor. Both directions take the list serializer from the response's lazySerializers
 * companion entry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package api.question

import app.network.resource.QuestionResource
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object QuestionSearchApiResponseSerializer : GeneratedSerializer<QuestionSearchApiResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.api.question.QuestionSearchApiResponse", this, 1)
            .apply {
                // A required element; its absence is caught by the mask check below.
                addElement("contents", false)
            }

    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = QuestionSearchApiResponse.lazySerializers
        return arrayOf(
            lazySerializers[0].value as KSerializer<*>,
        )
    }

    override fun deserialize(decoder: Decoder): QuestionSearchApiResponse {
        val composite = decoder.beginStructure(descriptor)
        val lazySerializers = QuestionSearchApiResponse.lazySerializers
        var seen = 0
        // Stays null until contents is read, and the check below keeps that null from reaching the
        // cast.
        var local0: List<QuestionSearchContent>? = null
        if (composite.decodeSequentially()) {
            local0 = composite.decodeSerializableElement(descriptor, 0, lazySerializers[0].value as KSerializer<*>, null) as List<QuestionSearchContent>?
            seen = 1
        } else {
            var input = true
            while (input) {
                // Loops until -1, passing the earlier list as previousValue when contents repeats;
                // unknown indices throw UnknownFieldException.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    -1 -> input = false
                    0 -> {
                        local0 = composite.decodeSerializableElement(descriptor, 0, lazySerializers[0].value as KSerializer<*>, local0) as List<QuestionSearchContent>?
                        seen = seen or 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        return kotlin.run {
            // For example, a body with no contents key leaves seen = 0, and 0 and 1 = 0 is not 1.
            // throwMissingFieldException then reports the field from the descriptor instead of a
            // cast failing.
            if (1 != (seen and 1)) kotlinx.serialization.internal.throwMissingFieldException(seen, 1, descriptor)
            QuestionSearchApiResponse(
                local0 as List<QuestionSearchContent>,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: QuestionSearchApiResponse) {
        val composite = encoder.beginStructure(descriptor)
        // Writes contents with the same cached serializer that deserialize uses.
        composite.encodeSerializableElement(descriptor, 0, QuestionSearchApiResponse.lazySerializers[0].value, value.contents)
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
