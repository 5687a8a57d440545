/*
 * Converts QuestionEditApiResponse, a wrapper around a single required question, to and from a
 * kotlinx format under the key question. deserialize checks the one-bit mask itself and then calls
 * the one-argument constructor. serialize writes the question with QuestionResourceSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package api.question

import app.network.resource.QuestionResource
import app.network.resource.QuestionResourceSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object QuestionEditApiResponseSerializer : GeneratedSerializer<QuestionEditApiResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.api.question.QuestionEditApiResponse", this, 1)
            .apply {
                addElement("question", false)
            }

    /**
     * Single entry for element 0, which uses the question serializer directly because nothing here
     * is cached lazily.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            QuestionResourceSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): QuestionEditApiResponse {
        val composite = decoder.beginStructure(descriptor)
        var seen = 0
        var local0: QuestionResource? = null
        // In sequential mode the one element is read at once and the mask is set to 1.
        if (composite.decodeSequentially()) {
            local0 = composite.decodeSerializableElement(descriptor, 0, QuestionResourceSerializer, null) as QuestionResource?
            seen = 1
        } else {
            var input = true
            while (input) {
                // Reads keys until -1, passing the earlier question as previousValue if the key
                // repeats; other indices throw UnknownFieldException.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    -1 -> input = false
                    0 -> {
                        local0 = composite.decodeSerializableElement(descriptor, 0, QuestionResourceSerializer, local0) as QuestionResource?
                        seen = seen or 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure runs before construction, so the closing token is consumed even if the
        // missing-field check then throws.
        composite.endStructure(descriptor)
        return kotlin.run {
            // A body without question leaves seen at 0, and 0 and 1 = 0 differs from 1. The
            // missing-field exception is therefore thrown before the null local0 could fail the
            // cast.
            if (1 != (seen and 1)) kotlinx.serialization.internal.throwMissingFieldException(seen, 1, descriptor)
            QuestionEditApiResponse(
                local0 as QuestionResource,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: QuestionEditApiResponse) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(descriptor, 0, QuestionResourceSerializer, value.question)
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
