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

/**
 * Element index 0 ties together the descriptor, bit 1 of `seen` and cachedSerializers[0], so
 * renaming or reordering one of them means changing all three.
 */
object QuestionRelatedApiResponseSerializer : GeneratedSerializer<QuestionRelatedApiResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.api.question.QuestionRelatedApiResponse", this, 1)
            .apply {
                // Passing false marks "questions" as required, so a body without it fails in the
                // constructor instead of getting a default.
                addElement("questions", false)
            }

    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = QuestionRelatedApiResponse.cachedSerializers
        return arrayOf(
            lazySerializers[0].value as KSerializer<*>,
        )
    }

    override fun deserialize(decoder: Decoder): QuestionRelatedApiResponse {
        val composite = decoder.beginStructure(descriptor)
        val lazySerializers = QuestionRelatedApiResponse.cachedSerializers
        var seen = 0
        var local0: List<QuestionResource>? = null
        // When the format guarantees every element in declaration order, the single field is read
        // once and its bit is set directly.
        if (composite.decodeSequentially()) {
            local0 = composite.decodeSerializableElement(descriptor, 0, lazySerializers[0].value as KSerializer<*>, null) as List<QuestionResource>?
            seen = 1
        } else {
            var input = true
            while (input) {
                // -1 is the decoder's end-of-structure signal; any other index has no field here
                // and is rejected.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    -1 -> input = false
                    0 -> {
                        // Passing the earlier value lets a repeated key merge with or replace what
                        // was already read.
                        local0 = composite.decodeSerializableElement(descriptor, 0, lazySerializers[0].value as KSerializer<*>, local0) as List<QuestionResource>?
                        seen = seen or 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure runs before construction, so the closing token is consumed even when the
        // constructor then throws for a missing field.
        composite.endStructure(descriptor)
        return QuestionRelatedApiResponse(seen1 = seen, questions = local0)
    }

    override fun serialize(encoder: Encoder, value: QuestionRelatedApiResponse) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(descriptor, 0, QuestionRelatedApiResponse.cachedSerializers[0].value as SerializationStrategy<List<QuestionResource>>, value.questions)
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
