/*
 * Converts ProductPostData, which holds an optional question and an optional answer, to and from
 * kotlinx.serialization formats. Both elements are declared optional, so deserialize performs no
 * missing-field check and leaves an absent element as null. serialize drops an element whose value
 * is null unless the format asks for defaults to be encoded. The two methods therefore treat an
 * absent key and a null value as the same.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.network.resource

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ProductPostDataSerializer : GeneratedSerializer<ProductPostData> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.resource.ProductPostData", this, 2).apply {
            // The true flag marks each element optional, so decoders accept input without the key.
            addElement("question", true)
            addElement("answer", true)
        }

    /**
     * Nullable wrappers let an explicit null in the input decode to null instead of failing.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(QuestionResourceSerializer.nullable, AnswerResourceSerializer.nullable)

    override fun deserialize(decoder: Decoder): ProductPostData {
        var bitMask0: Int
        var question: QuestionResource?
        var answer: AnswerResource?
        decoder.beginStructure(descriptor).run {
            if (decodeSequentially()) {
                question = decodeNullableSerializableElement(descriptor, 0, QuestionResourceSerializer, null)
                answer = decodeNullableSerializableElement(descriptor, 1, AnswerResourceSerializer, null)
                // Sequential mode reads both elements and sets both bits (0x3).
                bitMask0 = 0x0000_0003
            } else {
                question = null
                answer = null
                bitMask0 = 0
                while (true) {
                    val index = decodeElementIndex(descriptor)
                    if (index == CompositeDecoder.DECODE_DONE) break
                    when (index) {
                        0 -> {
                            question = decodeNullableSerializableElement(descriptor, 0, QuestionResourceSerializer, question)
                            bitMask0 = bitMask0 or 0x0000_0001
                        }

                        1 -> {
                            answer = decodeNullableSerializableElement(descriptor, 1, AnswerResourceSerializer, answer)
                            bitMask0 = bitMask0 or 0x0000_0002
                        }

                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            endStructure(descriptor)
        }
        return kotlin.run {
            // A clear bit means the key was absent, and that element becomes null, the same as its
            // placeholder; an absent key and an explicit null therefore yield equal objects.
            ProductPostData(
                if ((bitMask0 and 1) == 0) null else question as QuestionResource?,
                if ((bitMask0 and 2) == 0) null else answer as AnswerResource?,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: ProductPostData) {
        encoder.beginStructure(descriptor).apply {
            // Example: with question null, answer set, and a format that does not encode defaults,
            // this test is false, so only the answer element is written.
            if (shouldEncodeElementDefault(descriptor, 0) || value.question != null) {
                encodeNullableSerializableElement(descriptor, 0, QuestionResourceSerializer, value.question)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.answer != null) {
                encodeNullableSerializableElement(descriptor, 1, AnswerResourceSerializer, value.answer)
            }
            endStructure(descriptor)
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
