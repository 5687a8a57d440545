/*
 * Converts ConciergeQuestionResource to and from a six-element structure made of four primitives,
 * a nested UserShortResource and a DateTime2 timestamp. The timestamp serializer comes from slot 5
 * of ConciergeQuestionResource.lazySerializers and is looked up in childSerializers, deserialize
 * and serialize, so that slot must stay aligned with the "created" index. Decoding takes either
 * the sequential path or a keyed loop, marks each element it reads in a bit mask and throws if any
 * of the six is missing. Encoding writes every element in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.network.resource

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import model.datetime.DateTime2

@OptIn(InternalSerializationApi::class)
object ConciergeQuestionResourceSerializer : GeneratedSerializer<ConciergeQuestionResource> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.mivalin.meldevel.infra.network.resource.ConciergeQuestionResource", this, 6
    ).apply {
        // Element indices follow this order, 0 through 5, and every element is marked not
        // optional.
        addElement("id", false)
        addElement("concierge_id", false)
        addElement("content", false)
        addElement("answered_count", false)
        addElement("user", false)
        addElement("created", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Only slot 5 of the lazy array is read here; the other five serializers are built
        // directly, with the nested user handled by UserShortResourceSerializer.
        val lazySerializers = ConciergeQuestionResource.lazySerializers
        return arrayOf(
            Int.serializer(), Int.serializer(), String.serializer(), Int.serializer(), UserShortResourceSerializer, lazySerializers[5].value
        )
    }

    override fun deserialize(decoder: Decoder): ConciergeQuestionResource {
        val decoderInput: CompositeDecoder = decoder.beginStructure(descriptor)
        val lazySerializers = ConciergeQuestionResource.lazySerializers
        var loop = true
        // Bit mask of decoded elements, one bit per index; 63 (binary 111111) means all six are
        // present.
        var index = 0
        var id = 0
        var conciergeId = 0
        var content: String? = null
        var answeredCount = 0
        var user: UserShortResource? = null
        var created: DateTime2? = null
        if (decoderInput.decodeSequentially()) {
            id = decoderInput.decodeIntElement(descriptor, 0)
            conciergeId = decoderInput.decodeIntElement(descriptor, 1)
            content = decoderInput.decodeStringElement(descriptor, 2)
            answeredCount = decoderInput.decodeIntElement(descriptor, 3)
            // In the sequential path each element is read exactly once, so no previous value
            // exists and null is passed.
            user = decoderInput.decodeSerializableElement(
                    descriptor, 4, UserShortResourceSerializer, null
                )
            created = decoderInput.decodeSerializableElement(
                    descriptor, 5, lazySerializers[5].value as DeserializationStrategy<DateTime2>, null
                )
            // All six elements were read in order, so every bit is set at once.
            index = 63
        } else {
            while (loop) {
                when (val i = decoderInput.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> loop = false
                    0 -> {
                        id = decoderInput.decodeIntElement(descriptor, 0)
                        index = index or 1
                    }
                    1 -> {
                        conciergeId = decoderInput.decodeIntElement(descriptor, 1)
                        index = index or 2
                    }
                    2 -> {
                        content = decoderInput.decodeStringElement(descriptor, 2)
                        index = index or 4
                    }
                    3 -> {
                        answeredCount = decoderInput.decodeIntElement(descriptor, 3)
                        index = index or 8
                    }
                    4 -> {
                        // The current user is passed as the previous value, so when a key repeats
                        // the decoder receives the earlier result instead of null.
                        user = decoderInput.decodeSerializableElement(
                                descriptor, 4, UserShortResourceSerializer,
                                user
                            )
                        index = index or 16
                    }
                    5 -> {
                        // The unchecked cast to DeserializationStrategy<DateTime2> relies on
                        // lazySerializers slot 5 holding a serializer for that type.
                        created = decoderInput.decodeSerializableElement(
                                descriptor,
                                5,
                                lazySerializers[5].value as DeserializationStrategy<DateTime2>,
                                created
                            )
                        index = index or 32
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        // Must run after the loop reaches DECODE_DONE and before the mask is checked.
        decoderInput.endStructure(descriptor)
        // Every element is required
        if ((index and 63) != 63) {
            // For example, input lacking "created" leaves the mask at 31, and 31 and 63 is 31, so
            // this throws naming the absent element.
            throwMissingFieldException(index, 63, descriptor)
        }
        // Each !! here is guaranteed by the mask check above, because a set bit means its element
        // was assigned a value.
        return ConciergeQuestionResource(
            id,
            conciergeId,
            content!!,
            answeredCount,
            user!!,
            created!!
        )
    }

    /**
     * Fetches the same lazy slot as deserialize, so both directions use one serializer for
     * "created".
     */
    override fun serialize(encoder: Encoder, value: ConciergeQuestionResource) {
        val encoderOutput: CompositeEncoder = encoder.beginStructure(descriptor)
        val lazySerializers = ConciergeQuestionResource.lazySerializers
        encoderOutput.encodeIntElement(descriptor, 0, value.id)
        encoderOutput.encodeIntElement(descriptor, 1, value.conciergeId)
        encoderOutput.encodeStringElement(descriptor, 2, value.content)
        encoderOutput.encodeIntElement(descriptor, 3, value.answeredCount)
        encoderOutput.encodeSerializableElement(
            descriptor, 4, UserShortResourceSerializer, value.user
        )
        // Slot 5 is cast to SerializationStrategy<DateTime2> to match value.created.
        encoderOutput.encodeSerializableElement(
            descriptor, 5, lazySerializers[5].value as SerializationStrategy<DateTime2>, value.created
        )
        encoderOutput.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()
}
