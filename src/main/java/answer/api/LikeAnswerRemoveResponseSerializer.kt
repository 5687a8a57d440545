/*
 * Converts LikeAnswerRemoveApiResponse to and from two required keys, answer and is_liked,
 * delegating the answer object to AnswerResourceSerializer and the flag to the Boolean serializer.
 * Decoding follows one of two paths: sequential mode reads both elements in order and sets the
 * mask to 3 directly, while indexed mode loops over the keys, setting bit 1 for answer and bit 2
 * for is_liked. Either way, the mask is checked after endStructure, and construction happens only
 * when both bits are present. Encoding writes answer first and is_liked second.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package answer.api

import app.network.resource.AnswerResource
import app.network.resource.AnswerResourceSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object LikeAnswerRemoveResponseSerializer : GeneratedSerializer<LikeAnswerRemoveApiResponse> {
    override val descriptor: SerialDescriptor

    init {
        val pluginClass = PluginGeneratedSerialDescriptor(
            "com.mivalin.meldevel.infra.network.api.answer.LikeAnswerRemoveApiResponse",
            this,
            2
        )
        // Indices 0 and 1 come from this order of registration, and both keys are non-optional.
        pluginClass.addElement("answer", false)
        pluginClass.addElement("is_liked", false)
        descriptor = pluginClass
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Entries follow the element indices: AnswerResourceSerializer for 0 and the Boolean
        // serializer for 1.
        return arrayOf(AnswerResourceSerializer, Boolean.serializer())
    }

    override fun deserialize(decoder: Decoder): LikeAnswerRemoveApiResponse {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Held as Any? so it can start as null and be passed as the previous value on each read of
        // answer.
        var decodedObject: Any? = null
        var decodedIndex: Int
        var decodedObject2: Boolean
        // Bit set of the elements read; the check before construction asks that all were present
        var compositeMask: Int
        // Sequential mode supplies both elements in order, so the mask 3 (binary 11) is set
        // without tracking each read.
        if (compositeDecoder.decodeSequentially()) {
            decodedObject = compositeDecoder.decodeSerializableElement(descriptor, 0, AnswerResourceSerializer, null)
            decodedObject2 = compositeDecoder.decodeBooleanElement(descriptor, 1)
            compositeMask = 3
        } else {
            // false is only a placeholder. If is_liked never appears, the mask check throws before
            // this value could reach the constructor.
            decodedObject2 = false
            compositeMask = 0
            var next = true
            while (next) {
                decodedIndex = compositeDecoder.decodeElementIndex(descriptor)
                if (decodedIndex == CompositeDecoder.DECODE_DONE) {
                    next = false
                } else if (decodedIndex == 0) {
                    // A repeated answer key is decoded again with the earlier result passed in,
                    // and the last result is kept.
                    decodedObject = compositeDecoder.decodeSerializableElement(descriptor, 0, AnswerResourceSerializer, decodedObject)
                    compositeMask = compositeMask or 1
                } else if (decodedIndex == 1) {
                    decodedObject2 = compositeDecoder.decodeBooleanElement(descriptor, 1)
                    compositeMask = compositeMask or 2
                } else {
                    // Indices other than 0, 1 and DECODE_DONE are rejected.
                    throw UnknownFieldException(decodedIndex)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        return kotlin.run {
            // For example, input carrying only answer yields a mask of 1. Then 1 and 3 is 1, not
            // 3, so a missing-field error names the absent is_liked.
            if (3 != (compositeMask and 3)) kotlinx.serialization.internal.throwMissingFieldException(compositeMask, 3, descriptor)
            // Bit 1 shows answer was decoded, so the casts from Any? only narrow its type.
            LikeAnswerRemoveApiResponse(
                decodedObject as AnswerResource? as AnswerResource,
                decodedObject2,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: LikeAnswerRemoveApiResponse) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeSerializableElement(descriptor, 0, AnswerResourceSerializer, value.answer)
        // The flag is written as element 1 after the answer, matching the descriptor order.
        compositeEncoder.encodeBooleanElement(descriptor, 1, value.isLiked)
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
}
