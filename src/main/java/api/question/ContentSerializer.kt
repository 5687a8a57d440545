/*
 * Converts QuestionSearchContent to and from a structure of three required elements: question,
 * answer and answered_count. deserialize reads the elements either in declared order or by the
 * index the decoder reports. It records each element it sees as a bit in seen1, then throws if any
 * bit is missing. serialize always writes all three elements in order. The descriptor,
 * childSerializers and both methods must use the same indexes, 0 to 2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package api.question

import app.network.resource.AnswerResource
import app.network.resource.AnswerResourceSerializer
import app.network.resource.QuestionResource
import app.network.resource.QuestionResourceSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object ContentSerializer : GeneratedSerializer<QuestionSearchContent> {
  /**
   * Passing false to addElement marks each element required, so answer must still appear as a key
   * even though it is nullable; a null value is accepted for it.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.api.question.QuestionSearchApiResponse.Content", this, 3).apply {
        addElement("question", false)
        addElement("answer", false)
        addElement("answered_count", false)
    }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
    QuestionResourceSerializer,
    AnswerResourceSerializer.nullable,
    Int.serializer())

  override fun deserialize(decoder: Decoder): QuestionSearchContent {
    val dec = decoder.beginStructure(descriptor)
    var question: QuestionResource? = null
    var answer: AnswerResource? = null
    var answeredCount = 0
    // Bit 0 is question, bit 1 is answer and bit 2 is answered_count; for example, input with
    // question and answered_count but no answer ends with 0b101.
    var seen1: Int = 0b0
    if (dec.decodeSequentially()) {
      question = dec.decodeSerializableElement<QuestionResource>(descriptor, 0, QuestionResourceSerializer, null)
      answer = dec.decodeNullableSerializableElement<AnswerResource>(descriptor, 1, AnswerResourceSerializer, null)
      answeredCount = dec.decodeIntElement(descriptor, 2)
      seen1 = 0b111
    } else {
      // An index of -1 signals the end of the structure and stops the loop. Each earlier read is
      // passed back as the previous value, so a key seen twice is decoded again with what was
      // already read.
      var index = 0
      while (index != -1) {
        index = dec.decodeElementIndex(descriptor)
        when (index) {
          -1 -> {}
          0 -> {
            question = dec.decodeSerializableElement<QuestionResource>(descriptor, 0, QuestionResourceSerializer, question)
            seen1 = seen1 or 0b1
          }
          1 -> {
            answer = dec.decodeNullableSerializableElement<AnswerResource>(descriptor, 1, AnswerResourceSerializer, answer)
            seen1 = seen1 or 0b10
          }
          2 -> {
            answeredCount = dec.decodeIntElement(descriptor, 2)
            seen1 = seen1 or 0b100
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    dec.endStructure(descriptor)
    // With 0b101 this check fails and the exception names the element whose bit is absent, here
    // answer, so question!! below is reached only after question was read.
    if ((seen1 and 0b111) != 0b111) {
      throwMissingFieldException(seen1, 0b111, descriptor)
    }
    return QuestionSearchContent(
      question = question!!,
      answer = answer,
      answeredCount = answeredCount
    )
  }

  override fun serialize(encoder: Encoder, value: QuestionSearchContent) {
    val enc = encoder.beginStructure(descriptor)
    enc.encodeSerializableElement<QuestionResource>(descriptor, 0, QuestionResourceSerializer, value.question)
    enc.encodeNullableSerializableElement<AnswerResource>(descriptor, 1, AnswerResourceSerializer, value.answer)
    enc.encodeIntElement(descriptor, 2, value.answeredCount)
    enc.endStructure(descriptor)
  }
}
