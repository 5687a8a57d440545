/*
 * Converts QuestionQuestionerApiResponse to and from a four-key structure (contents, total_count,
 * min_id, max_id) with kotlinx.serialization. The descriptor fixes each key's index, and
 * childSerializers, deserialize and serialize all depend on that same order. The serializer for
 * contents comes from the response class's shared lazy serializers array. Decoding collects values
 * into locals and records each key seen in a bitmask, and builds the object only when all four
 * keys were present, even though min_id and max_id may hold null.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package api.question

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object QuestionQuestionerApiResponseSerializer : GeneratedSerializer<QuestionQuestionerApiResponse> {
    /**
     * Every element is added with the optional flag false, so all four keys are required on input,
     * including the nullable ids.
     */
    public override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.api.question.QuestionQuestionerApiResponse", this, 4).apply {
            addElement("contents", false)
            addElement("total_count", false)
            addElement("min_id", false)
            addElement("max_id", false)
        }

    /**
     * The entries must follow descriptor index order: index 0 is the lazily created contents
     * serializer, and indices 2 and 3 accept null.
     */
    public override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = QuestionQuestionerApiResponse.serializers
        return arrayOf(
                serializers[0].value,
                IntSerializer,
                IntSerializer.nullable,
                IntSerializer.nullable
        )
    }

    public override fun deserialize(decoder: Decoder): QuestionQuestionerApiResponse {
        // Bit n is set once element n is read: 0x1 contents, 0x2 total_count, 0x4 min_id, 0x8
        // max_id. A body without max_id gives 0x7, and the check before construction reports the
        // missing key.
        var bitMask0 = 0
        // The locals start as placeholders; the bitmask check, not these defaults, decides whether
        // the result is valid.
        var local0: List<*>? = null
        var local1 = 0
        var local2: Int? = null
        var local3: Int? = null
        val local4 = decoder.beginStructure(descriptor)
        val serializers = QuestionQuestionerApiResponse.serializers
        // A sequential decoder reads all four elements in index order without reporting indices,
        // so every bit is set in a single pass.
        if (local4.decodeSequentially()) {
            val serializer = serializers[0].value
            local0 = local4.decodeSerializableElement(descriptor, 0, serializer, null)
            bitMask0 = bitMask0 or 0x1
            local1 = local4.decodeIntElement(descriptor, 1)
            bitMask0 = bitMask0 or 0x2
            local2 = local4.decodeNullableSerializableElement(descriptor, 2, IntSerializer, local2)
            bitMask0 = bitMask0 or 0x4
            local3 = local4.decodeNullableSerializableElement(descriptor, 3, IntSerializer, local3)
            bitMask0 = bitMask0 or 0x8
        } else {
            // Otherwise indices arrive in input order. A repeated key overwrites the earlier
            // value, and the previous value is passed back in as the old value.
            var local6 = true
            while (local6) {
                when (val local5 = local4.decodeElementIndex(descriptor)) {
                    0 -> {
                        local0 = local4.decodeSerializableElement(descriptor, 0, serializers[0].value, local0)
                        bitMask0 = bitMask0 or 0x1
                    }
                    1 -> {
                        local1 = local4.decodeIntElement(descriptor, 1)
                        bitMask0 = bitMask0 or 0x2
                    }
                    2 -> {
                        local2 = local4.decodeNullableSerializableElement(descriptor, 2, IntSerializer, local2)
                        bitMask0 = bitMask0 or 0x4
                    }
                    3 -> {
                        local3 = local4.decodeNullableSerializableElement(descriptor, 3, IntSerializer, local3)
                        bitMask0 = bitMask0 or 0x8
                    }
                    -1 -> {
                        local6 = false
                    }
                    else -> throw UnknownFieldException(local5)
                }
            }
        }
        // The structure is closed before the missing-key check, so the decoder is finished even
        // when that check throws.
        local4.endStructure(descriptor)
        return kotlin.run {
            // Masking with 15 keeps the four key bits; for example, 0xB (min_id absent) is not
            // equal to 15 and throws.
            if (15 != (bitMask0 and 15)) kotlinx.serialization.internal.throwMissingFieldException(bitMask0, 15, descriptor)
            QuestionQuestionerApiResponse(
                local0 as List<QuestionContentApiResponse>,
                local1 as Int,
                local2 as Int?,
                local3 as Int?,
            )
        }
    }

    /**
     * Writes all four elements in index order, and writes minId and maxId even when they are null.
     */
    public override fun serialize(encoder: Encoder, obj: QuestionQuestionerApiResponse) {
        val local0 = encoder.beginStructure(descriptor)
        local0.encodeSerializableElement(descriptor, 0, QuestionQuestionerApiResponse.serializers[0].value, obj.contents)
        local0.encodeIntElement(descriptor, 1, obj.totalCount)
        local0.encodeNullableSerializableElement(descriptor, 2, IntSerializer, obj.minId)
        local0.encodeNullableSerializableElement(descriptor, 3, IntSerializer, obj.maxId)
        local0.endStructure(descriptor)
    }

    /**
     * The type has no generic parameters, so there are no type-argument serializers.
     */
    public override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
