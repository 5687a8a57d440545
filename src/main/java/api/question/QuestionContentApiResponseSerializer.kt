@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package api.question

import app.network.resource.QuestionResource
import app.network.resource.QuestionResourceSerializer
import kotlinx.serialization.ExperimentalSerializationApi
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

/**
 * The four required elements map to bits 1, 2, 4 and 8 of `seen`, and all four must be set.
 */
object QuestionContentApiResponseSerializer : GeneratedSerializer<QuestionContentApiResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.api.question.QuestionContentApiResponse", this, 4)
            .apply {
                addElement("question", false)
                addElement("tags", false)
                addElement("answered_count", false)
                addElement("is_answer_request", false)
            }

    /**
     * Index 0 uses QuestionResourceSerializer directly and its cached entry is null, so only index
     * 1 may be dereferenced with `!!`.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = QuestionContentApiResponse.serializers
        return arrayOf(
            QuestionResourceSerializer,
            lazySerializers[1]!!.value as KSerializer<*>,
            Int.serializer(),
            Boolean.serializer(),
        )
    }

    override fun deserialize(decoder: Decoder): QuestionContentApiResponse {
        val composite = decoder.beginStructure(descriptor)
        val lazySerializers = QuestionContentApiResponse.serializers
        var seen = 0
        var local0: QuestionResource? = null
        var local1: List<TagResource>? = null
        // 0 and false are placeholders only; if answered_count or is_answer_request never arrives,
        // the constructor throws instead of keeping them.
        var local2 = 0
        var local3 = false
        if (composite.decodeSequentially()) {
            local0 = composite.decodeSerializableElement(descriptor, 0, QuestionResourceSerializer, null) as QuestionResource?
            local1 = composite.decodeSerializableElement(descriptor, 1, lazySerializers[1]!!.value as KSerializer<*>, null) as List<TagResource>?
            local2 = composite.decodeIntElement(descriptor, 2)
            local3 = composite.decodeBooleanElement(descriptor, 3)
            // 15 is 0b1111, which marks every field as read in sequential mode.
            seen = 15
        } else {
            var input = true
            while (input) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    -1 -> input = false
                    0 -> {
                        local0 = composite.decodeSerializableElement(descriptor, 0, QuestionResourceSerializer, local0) as QuestionResource?
                        seen = seen or 1
                    }
                    1 -> {
                        local1 = composite.decodeSerializableElement(descriptor, 1, lazySerializers[1]!!.value as KSerializer<*>, local1) as List<TagResource>?
                        seen = seen or 2
                    }
                    2 -> {
                        // Primitives are decoded without an earlier value, so a repeated key
                        // simply overwrites.
                        local2 = composite.decodeIntElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        local3 = composite.decodeBooleanElement(descriptor, 3)
                        seen = seen or 8
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // Missing fields are detected in the constructor; for example, seen = 13 (0b1101) means
        // tags was absent and fails on bit 2.
        return QuestionContentApiResponse(
            seen1 = seen,
            question = local0,
            tags = local1,
            answeredCount = local2,
            isAnswerRequest = local3
        )
    }

    override fun serialize(encoder: Encoder, value: QuestionContentApiResponse) {
        val composite = encoder.beginStructure(descriptor)
        // Only the tags entry is non-null in this array; the other elements use fixed serializers.
        val lazySerializers = QuestionContentApiResponse.serializers
        composite.encodeSerializableElement(descriptor, 0, QuestionResourceSerializer, value.question)
        composite.encodeSerializableElement(descriptor, 1, lazySerializers[1]!!.value as SerializationStrategy<List<TagResource>>, value.tags)
        composite.encodeIntElement(descriptor, 2, value.answeredCount)
        composite.encodeBooleanElement(descriptor, 3, value.isAnswerRequest)
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
