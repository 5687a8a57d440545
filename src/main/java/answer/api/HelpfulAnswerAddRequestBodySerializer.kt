/*
 * Converts an AddHelpfulAnswerRequest to and from a structure with a single required integer key,
 * answer_id, following the shape of a plugin-generated serializer. The descriptor built in init
 * names that one element. deserialize reads it either in sequential mode or by index lookup, then
 * throws if it never appeared. serialize writes it back as element 0.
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

object HelpfulAnswerAddRequestBodySerializer : GeneratedSerializer<AddHelpfulAnswerRequest> {
    override val descriptor: SerialDescriptor

    init {
        // The descriptor is sized for exactly one element, matching the one addElement call below.
        val pluginClass = PluginGeneratedSerialDescriptor(
            "com.mivalin.meldevel.infra.network.api.answer.HelpfulAnswerAddApiRequestBody",
            this,
            1
        )
        // Passing false marks answer_id as not optional, so it is reported as required.
        pluginClass.addElement("answer_id", false)
        descriptor = pluginClass
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Int.serializer())
    }

    override fun deserialize(decoder: Decoder): AddHelpfulAnswerRequest {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit set of the elements read; the check before construction asks that all were present
        var compositeMask = 1
        // In sequential mode the decoder hands over every element in descriptor order, so the mask
        // keeps its starting value of 1.
        val answerId: Int = if (compositeDecoder.decodeSequentially()) {
            compositeDecoder.decodeIntElement(descriptor, 0)
        } else {
            var decodedObject = 0
            // Index-lookup mode starts from an empty mask and sets bit 1 only when index 0 is
            // read. If answer_id repeats, the later value wins.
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
                        // Any index other than 0 or DECODE_DONE does not belong to this
                        // one-element descriptor.
                        throw UnknownFieldException(decodedIndex)
                    }
                }
            }
            decodedObject
        }
        compositeDecoder.endStructure(descriptor)
        return kotlin.run {
            // For example, input {} leaves the mask at 0, and 0 and 1 is 0, not 1, so a
            // missing-field error is thrown instead of building a request with answerId 0.
            if (1 != (compositeMask and 1)) kotlinx.serialization.internal.throwMissingFieldException(compositeMask, 1, descriptor)
            AddHelpfulAnswerRequest(
                answerId,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: AddHelpfulAnswerRequest) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeIntElement(descriptor, 0, value.answerId)
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
}
