/*
 * Converts the like-add request body to and from its serialized form by hand, with one required
 * Int element named "answer_id" at index 0. Both deserialize and serialize open a composite coder
 * with beginStructure, address that element by index and close it with endStructure.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package answer.api

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object LikeAnswerAddApiRequestBodySerializer : GeneratedSerializer<LikeAnswerAddApiRequestBody> {
    /**
     * The third argument is the element count; false marks answer_id as not optional, so an absent
     * key is an error.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.mivalin.meldevel.infra.network.api.answer.LikeAnswerAddApiRequestBody",
        this,
        1
    ).apply {
        addElement("answer_id", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Int.serializer())
    }

    override fun deserialize(decoder: Decoder): LikeAnswerAddApiRequestBody {
        var id: Int
        val compositeDecoder = decoder.beginStructure(descriptor)
        var composite = true
        // Bitmask of the elements read, checked by the constructor
        var seen = 1
        // Decoders without fixed order report each element's index, and -1 means no more elements.
        if (!compositeDecoder.decodeSequentially()) {
            id = 0
            // Cleared here so the bit is set only if answer_id really appears.
            seen = 0
            while (composite) {
                val index = compositeDecoder.decodeElementIndex(descriptor)
                if (index == 0) {
                    id = compositeDecoder.decodeIntElement(descriptor, 0)
                    seen = 1
                } else if (index == -1) {
                    composite = false
                } else {
                    // Any index other than 0 or -1 lies outside this one-element descriptor.
                    throw UnknownFieldException(index)
                }
            }
        } else {
            id = compositeDecoder.decodeIntElement(descriptor, 0)
            seen = 1
        }
        compositeDecoder.endStructure(descriptor)
        return kotlin.run {
            // For input "{}", the loop ends at once, seen stays 0, 0 and 1 is 0, so the
            // missing-field exception is thrown.
            if (1 != (seen and 1)) kotlinx.serialization.internal.throwMissingFieldException(seen, 1, descriptor)
            LikeAnswerAddApiRequestBody(
                id,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: LikeAnswerAddApiRequestBody) {
        var compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeIntElement(descriptor, 0, value.answerId)
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
