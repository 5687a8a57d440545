/*
 * Converts a Question list item to and from a structure with two optional, nullable elements,
 * question and answered_count. Decoding keeps no seen mask because an absent key and an explicit
 * null give the same result. Encoding writes each element only when it is non-null or when the
 * encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package api.question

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

@OptIn(InternalSerializationApi::class)
public object QuestionListItemSerializer : GeneratedSerializer<Question> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.api.question.QuestionListApiResponse.Question", this, 2).apply {
        // Both elements are registered as optional with true, which matches the lack of a
        // missing-field check in deserialize.
        addElement("question", true)
        addElement("answered_count", true)
    }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
    QuestionResourceSerializer.nullable,
    Int.serializer().nullable)

  override fun deserialize(decoder: Decoder): Question {
    val dec = decoder.beginStructure(descriptor)
    var question: QuestionResource? = null
    var answeredCount: Int? = null
    if (dec.decodeSequentially()) {
      // The sequential path reads both elements by index, each through the nullable call, so a
      // null value decodes to null.
      question = dec.decodeNullableSerializableElement<QuestionResource>(descriptor, 0, QuestionResourceSerializer, null)
      answeredCount = dec.decodeNullableSerializableElement<Int>(descriptor, 1, Int.serializer(), null)
    } else {
      var index = 0
      while (index != -1) {
        index = dec.decodeElementIndex(descriptor)
        when (index) {
          -1 -> {}
          0 -> {
            question = dec.decodeNullableSerializableElement<QuestionResource>(descriptor, 0, QuestionResourceSerializer, question)
          }
          1 -> {
            answeredCount = dec.decodeNullableSerializableElement<Int>(descriptor, 1, Int.serializer(), answeredCount)
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    dec.endStructure(descriptor)
    // Both fields are optional and default to null.
    return Question(
      question = question,
      answeredCount = answeredCount
    )
  }

  override fun serialize(encoder: Encoder, value: Question) {
    val enc = encoder.beginStructure(descriptor)
    // dft0 is true for a non-null question. With a null question and defaults not requested, the
    // question key is left out of the output, and that output decodes back to null.
    val dft0 = value.question != null
    if (enc.shouldEncodeElementDefault(descriptor, 0) || dft0) {
      enc.encodeNullableSerializableElement<QuestionResource>(descriptor, 0, QuestionResourceSerializer, value.question)
    }
    // The same rule applies to answered_count: a value of 0 is non-null and is written, while null
    // is omitted unless defaults are encoded.
    val dft1 = value.answeredCount != null
    if (enc.shouldEncodeElementDefault(descriptor, 1) || dft1) {
      enc.encodeNullableSerializableElement<Int>(descriptor, 1, Int.serializer(), value.answeredCount)
    }
    enc.endStructure(descriptor)
  }
}
