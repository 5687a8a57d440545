/*
 * Serializes AnswerBestApiResponse by hand in the shape of plugin-generated code, with one
 * required element, answer, handled by AnswerResourceSerializer. deserialize reads element 0
 * directly when the decoder allows sequential decoding, and otherwise loops over element indices
 * until DECODE_DONE while a bit mask records whether the answer arrived. If it never arrived, a
 * missing-field exception is thrown after endStructure. serialize writes the single element inside
 * a structure.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package answer.api

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.network.resource.AnswerResource
import app.network.resource.AnswerResourceSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object AnswerBestApiResponseSerializer : GeneratedSerializer<AnswerBestApiResponse> {
    /**
     * The serial name is the fully qualified string given here, not this file's package; the false
     * flag marks answer as not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.mivalin.meldevel.infra.network.api.answer.AnswerBestApiResponse",
      this, 1).apply {
        addElement("answer", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(AnswerResourceSerializer)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
    override fun deserialize(decoder: Decoder): AnswerBestApiResponse {
        val _descriptor: SerialDescriptor = descriptor
        val dec: CompositeDecoder = decoder.beginStructure(_descriptor)
        // bit mask of the elements that were read
        var seen: Int = 1
        var answer: AnswerResource? = null
        // In sequential mode the decoder yields elements in descriptor order, so element 0 is read
        // without asking for an index and seen keeps its value of 1.
        if (dec.decodeSequentially()) {
            answer = dec.decodeSerializableElement(
                _descriptor, 0, AnswerResourceSerializer, null)
        } else {
            var reading: Boolean = true
            // The mask is reset so that it becomes 1 only once index 0 is actually read.
            seen = 0
            while (reading) {
                val index: Int = dec.decodeElementIndex(_descriptor)
                if (index != CompositeDecoder.DECODE_DONE) {
                    // The descriptor has only index 0, so every other index, such as a marker for
                    // an unknown key, stops decoding with UnknownFieldException.
                    if (index != 0) {
                        throw UnknownFieldException(index)
                    }
                    // The answer read so far is passed as the previous value, which matters only
                    // if the key appears more than once.
                    answer = dec.decodeSerializableElement(
                        _descriptor, 0, AnswerResourceSerializer, answer)
                    seen = 1
                } else {
                    reading = false
                }
            }
        }
        dec.endStructure(_descriptor)
        return kotlin.run {
            // For example, input without an answer key leaves seen at 0, and 0 and 1 gives 0,
            // which is not 1, so the exception is thrown before the unchecked cast below.
            if (1 != (seen and 1)) kotlinx.serialization.internal.throwMissingFieldException(seen, 1, descriptor)
            AnswerBestApiResponse(
                answer as AnswerResource,
            )
        }
    }

    /**
     * answer is required, so element 0 is always written.
     */
    override fun serialize(encoder: Encoder, obj: AnswerBestApiResponse) {
        val _descriptor: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(_descriptor)
        output.encodeSerializableElement(_descriptor, 0, AnswerResourceSerializer, obj.answer)
        output.endStructure(_descriptor)
    }
}
