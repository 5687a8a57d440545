/*
 * Converts SampleConciergeQuestionsResource to and from a three-element structure made of a
 * concierge id, a title and a list of nullable question strings. The list serializer comes from
 * slot 2 of SampleConciergeQuestionsResource.lazySerializers and is used in childSerializers,
 * deserialize and serialize, so that slot must keep matching the "questions" index. Decoding takes
 * the sequential path or a keyed loop, marks each element it reads in a bit mask and throws if any
 * of the three is missing.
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

@OptIn(InternalSerializationApi::class)
object SampleConciergeQuestionsResourceSerializer : GeneratedSerializer<SampleConciergeQuestionsResource> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.resource.SampleConciergeQuestionsResource", this, 3).apply {
            // Indices are 0 for concierge_id, 1 for title and 2 for questions; none is optional.
            addElement("concierge_id", false)
            addElement("title", false)
            addElement("questions", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Slot 2 is unwrapped with !!, so a null in that slot throws NullPointerException before
        // any serializer is returned.
        val lazySerializers = SampleConciergeQuestionsResource.lazySerializers
        return arrayOf(
            Int.serializer(),
            String.serializer(),
            lazySerializers[2]!!.value
        )
    }

    override fun deserialize(decoder: Decoder): SampleConciergeQuestionsResource {
        val decoderInput: CompositeDecoder = decoder.beginStructure(descriptor)
        val lazySerializers = SampleConciergeQuestionsResource.lazySerializers
        var loop = true
        // One bit per element; 7 (binary 111) means all three were read.
        var index = 0
        var conciergeId = 0
        var title: String? = null
        var questions: List<String?>? = null
        if (decoderInput.decodeSequentially()) { // Format guarantees elements in declaration order
            conciergeId = decoderInput.decodeIntElement(descriptor, 0)
            title = decoderInput.decodeStringElement(descriptor, 1)
            // The list may contain null entries, which the element type List<String?> permits.
            questions = decoderInput.decodeSerializableElement(
                descriptor,
                2,
                lazySerializers[2]!!.value as DeserializationStrategy<List<String?>>,
                null
            )
            // All three elements were read, so the mask becomes 7 in one step.
            index = 7
        } else {
            while (loop) {
                when (val i = decoderInput.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> loop = false
                    0 -> {
                        conciergeId = decoderInput.decodeIntElement(descriptor, 0)
                        index = index or 1
                    }
                    1 -> {
                        title = decoderInput.decodeStringElement(descriptor, 1)
                        index = index or 2
                    }
                    2 -> {
                        // The previous list is passed in, so a repeated questions key gives the
                        // decoder the earlier list instead of null.
                        questions = decoderInput.decodeSerializableElement(
                            descriptor,
                            2,
                            lazySerializers[2]!!.value as DeserializationStrategy<List<String?>>,
                            questions
                        )
                        index = index or 4
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        // Ends the structure once DECODE_DONE is reached or the sequential read finishes.
        decoderInput.endStructure(descriptor)
        // Every element is required
        if ((index and 7) != 7) {
            // For example, input without title leaves the mask at 5, and 5 and 7 is 5, so this
            // throws naming title.
            throwMissingFieldException(index, 7, descriptor)
        }
        // The !! calls are guaranteed by the mask check, since each set bit means the variable was
        // assigned.
        return SampleConciergeQuestionsResource(
            conciergeId,
            title!!,
            questions!!
        )
    }

    /**
     * Encodes with the same lazy slot as decoding, so nullable entries in questions are written as
     * they are.
     */
    override fun serialize(encoder: Encoder, value: SampleConciergeQuestionsResource) {
        val encoderOutput: CompositeEncoder = encoder.beginStructure(descriptor)
        val lazySerializers = SampleConciergeQuestionsResource.lazySerializers
        encoderOutput.encodeIntElement(descriptor, 0, value.conciergeId)
        encoderOutput.encodeStringElement(descriptor, 1, value.title)
        encoderOutput.encodeSerializableElement(
            descriptor,
            2,
            lazySerializers[2]!!.value as SerializationStrategy<List<String?>>,
            value.questions
        )
        encoderOutput.endStructure(descriptor)
    }

    /**
     * The type is not generic, so this array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()
}
