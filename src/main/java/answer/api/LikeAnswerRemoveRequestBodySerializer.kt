/*
 * Encodes and decodes LikeAnswerRemoveRequestBody as a structure whose only key, answer_id, is a
 * required Int, mirroring the shape of a plugin-generated serializer. init builds a one-element
 * descriptor. deserialize takes the value from the sequential or the indexed path and checks a
 * one-bit presence mask before constructing. serialize emits the value as element 0.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package answer.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object LikeAnswerRemoveRequestBodySerializer : GeneratedSerializer<LikeAnswerRemoveRequestBody> {
    override val descriptor: SerialDescriptor

    init {
        // The element count of 1 matches the single addElement call that follows.
        val pluginClass = PluginGeneratedSerialDescriptor(
            "com.mivalin.meldevel.infra.network.api.answer.LikeAnswerRemoveApiRequestBody",
            this,
            1
        )
        // false makes answer_id non-optional in the descriptor.
        pluginClass.addElement("answer_id", false)
        descriptor = pluginClass
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Int.serializer())
    }

    override fun deserialize(decoder: Decoder): LikeAnswerRemoveRequestBody {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit set of the elements read; the check before construction asks that all were present
        var compositeMask = 1
        // Sequential decoding guarantees that element 0 arrives, so the mask stays at 1 without
        // being updated.
        val answerId: Int = if (compositeDecoder.decodeSequentially()) {
            compositeDecoder.decodeIntElement(descriptor, 0)
        } else {
            var decodedObject = 0
            // The indexed path clears the mask and sets bit 1 only on reading index 0. A duplicate
            // key overwrites the earlier value.
            compositeMask = 0
            var next = true
            while (next) {
                when (val decodedIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> {
                        next = false
                    }
                    0 -> {
                        decodedObject = compositeDecoder.decodeIntElement(descriptor, 0)
                        compositeMask = compositeMask or 1
                    }
                    else -> {
                        // Only index 0 and DECODE_DONE are valid for this descriptor, so anything
                        // else fails here.
                        throw UnknownFieldException(decodedIndex)
                    }
                }
            }
            decodedObject
        }
        compositeDecoder.endStructure(descriptor)
        return kotlin.run {
            // For example, an object with no answer_id keeps the mask at 0. Then 0 and 1 differs
            // from 1, so the missing-field error fires and the placeholder 0 is never used as an
            // id.
            if (1 != (compositeMask and 1)) kotlinx.serialization.internal.throwMissingFieldException(compositeMask, 1, descriptor)
            LikeAnswerRemoveRequestBody(
                answerId,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: LikeAnswerRemoveRequestBody) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeIntElement(descriptor, 0, value.answerId)
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
}
