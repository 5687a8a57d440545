/*
 * Converts QuestionListApiResponse to and from a structure with one optional element, questions,
 * whose list serializer comes from QuestionListApiResponse.lazySerializers[0]. Decoding accepts
 * input without the key. Encoding skips the list when it equals the empty default unless the
 * encoder asks for defaults, so the two directions agree on what an absent key means.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package api.question

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object QuestionListApiResponseSerializer : GeneratedSerializer<QuestionListApiResponse> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.api.question.QuestionListApiResponse", this, 1).apply {
        // true marks questions optional, which is why no missing-field check follows decoding.
        addElement("questions", true)
    }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
    QuestionListApiResponse.lazySerializers[0].value)

  override fun deserialize(decoder: Decoder): QuestionListApiResponse {
    val dec = decoder.beginStructure(descriptor)
    // The array is read once before the loop; each .value call returns the same lazily built list
    // serializer.
    val serializers = QuestionListApiResponse.lazySerializers
    var questions: List<Question>? = null
    var seen1: Int = 0b0
    if (dec.decodeSequentially()) {
      questions = dec.decodeSerializableElement<List<Question>>(descriptor, 0, serializers[0].value, null)
      seen1 = 0b1
    } else {
      var index = 0
      while (index != -1) {
        index = dec.decodeElementIndex(descriptor)
        when (index) {
          -1 -> {}
          0 -> {
            questions = dec.decodeSerializableElement<List<Question>>(descriptor, 0, serializers[0].value, questions)
            seen1 = 0b1
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    dec.endStructure(descriptor)
    // An absent field keeps the default empty list.
    return QuestionListApiResponse(
      questions = if ((seen1 and 0b1) == 0) emptyList<Question>() else questions!!
    )
  }

  override fun serialize(encoder: Encoder, value: QuestionListApiResponse) {
    val serializers = QuestionListApiResponse.lazySerializers
    val enc = encoder.beginStructure(descriptor)
    // dft0 is true when the list differs from the empty default. For example, an empty list with
    // an encoder not set to encode defaults writes no questions key, and that output decodes back
    // to an empty list.
    val dft0 = value.questions != emptyList<Question>()
    if (enc.shouldEncodeElementDefault(descriptor, 0) || dft0) {
      enc.encodeSerializableElement<List<Question>>(descriptor, 0, serializers[0].value, value.questions)
    }
    enc.endStructure(descriptor)
  }
}
