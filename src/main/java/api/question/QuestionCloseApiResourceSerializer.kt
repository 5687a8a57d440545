/*
 * Converts QuestionCloseApiResource to and from any kotlinx.serialization format as an object with
 * one required element, "question". The nested object is handled entirely by
 * QuestionResourceSerializer, which this serializer only passes data to. Decoding collects the
 * element through the sequential path or an index loop, then builds the resource or throws when
 * "question" never appeared. Encoding always writes the nested element at index 0.
 */
package api.question

import app.network.resource.QuestionResource
import app.network.resource.QuestionResourceSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object QuestionCloseApiResourceSerializer : GeneratedSerializer<QuestionCloseApiResource> {
    /**
     * Uses QuestionResourceSerializer's own descriptor as the element descriptor, so the nested
     * shape is defined there, not here.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.mivalin.meldevel.infra.network.api.question.QuestionCloseApiResource") {
            element("question", QuestionResourceSerializer.descriptor)
        }

    /**
     * This is the same serializer object used in deserialize and serialize, kept at the
     * descriptor's index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(QuestionResourceSerializer)

    override fun deserialize(decoder: Decoder): QuestionCloseApiResource =
        decoder.decodeStructure(descriptor) {
            // Stays null until a "question" element is decoded, and the final null check relies on
            // that.
            var question: QuestionResource? = null

            // Sequential formats hand out every element in declaration order.
            if (decodeSequentially()) {
                question = decodeSerializableElement(
                    descriptor = descriptor,
                    index = 0,
                    deserializer = QuestionResourceSerializer,
                    previousValue = null
                )
            } else {
                // Loops until DECODE_DONE; indices arrive in input order, and unknown ones end up
                // in the else branch.
                loop@while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> {
                            break@loop
                        }
                        0 -> {
                            // On a repeated "question", the earlier object is passed as
                            // previousValue; formats that do not merge simply keep the later one.
                            question = decodeSerializableElement(
                                descriptor = descriptor,
                                index = 0,
                                deserializer = QuestionResourceSerializer,
                                previousValue = question
                            )
                        }
                        else -> {
                            // The descriptor has only index 0, so any other index is rejected
                            // here.
                            throw SerializationException("Unexpected index: $index")
                        }
                    }
                }
            }

            // A payload with no "question" key throws MissingFieldException naming "question" and
            // the descriptor's serial name.
            return@decodeStructure QuestionCloseApiResource(
                question = question ?: throw MissingFieldException("question", descriptor.serialName)
            )
        }

    override fun serialize(
        encoder: Encoder,
        value: QuestionCloseApiResource
    ) {
        // The required nested element is written unconditionally through the nested serializer.
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = QuestionResourceSerializer,
                value = value.question
            )
        }
    }
}
