/*
 * Serializes HelpfulAnswerRemoveApiRequestBody by hand in the shape of plugin-generated code, for
 * a body with one required Int element stored under the key answer_id. deserialize reads that
 * element directly in sequential mode, and otherwise walks element indices until DECODE_DONE while
 * a bit mask records whether answer_id was seen. A body without it ends in a missing-field
 * exception instead of a result. serialize writes the primitive Int directly, with no nested
 * serializer.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package answer.api

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object HelpfulAnswerRemoveApiRequestBodySerializer :
    GeneratedSerializer<HelpfulAnswerRemoveApiRequestBody> {
    /**
     * The false flag makes answer_id required, and the descriptor's serial name is the qualified
     * string given here.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.api.answer.HelpfulAnswerRemoveApiRequestBody",
          this, 1).apply {
            addElement("answer_id", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(Int.serializer())
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
    override fun deserialize(decoder: Decoder): HelpfulAnswerRemoveApiRequestBody {
        val _descriptor: SerialDescriptor = descriptor
        val dec: CompositeDecoder = decoder.beginStructure(_descriptor)
        // bit mask of the elements that were read
        var seen: Int = 1
        // answerId is a primitive Int and cannot start as null, so each branch has to assign it
        // before use.
        var answerId: Int
        if (dec.decodeSequentially()) {
            // The decoder guarantees descriptor order here, so index 0 is read at once and the
            // initial mask of 1 stands.
            answerId = dec.decodeIntElement(_descriptor, 0)
        } else {
            var reading: Boolean = true
            // The 0 only satisfies definite assignment; if the key is missing, the mask check
            // throws before this placeholder can reach the result.
            answerId = 0
            seen = 0
            while (reading) {
                val index: Int = dec.decodeElementIndex(_descriptor)
                if (index != CompositeDecoder.DECODE_DONE) {
                    // Only index 0 exists, so any other index ends decoding with
                    // UnknownFieldException.
                    if (index != 0) {
                        throw UnknownFieldException(index)
                    }
                    answerId = dec.decodeIntElement(_descriptor, 0)
                    seen = 1
                } else {
                    reading = false
                }
            }
        }
        dec.endStructure(_descriptor)
        return kotlin.run {
            // For example, an empty JSON object leaves seen at 0, so the check fails and the
            // exception names answer_id from the descriptor.
            if (1 != (seen and 1)) kotlinx.serialization.internal.throwMissingFieldException(seen, 1, descriptor)
            HelpfulAnswerRemoveApiRequestBody(
                answerId,
            )
        }
    }

    /**
     * The Int is encoded as a primitive element at index 0, always present because the field is
     * required.
     */
    override fun serialize(encoder: Encoder, obj: HelpfulAnswerRemoveApiRequestBody) {
        val _descriptor: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(_descriptor)
        output.encodeIntElement(_descriptor, 0, obj.answerId)
        output.endStructure(_descriptor)
    }

}
