package api.question

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Single required list "question_sets". An absent key fails decoding, while an absent "questions"
 * in the list response becomes empty.
 */
@OptIn(InternalSerializationApi::class)
public object QuestionSetPickupApiResponseSerializer : GeneratedSerializer<QuestionSetPickupApiResponse> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.api.question.QuestionSetPickupApiResponse", this, 1).apply {
        addElement("question_sets", false)
    }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
    QuestionSetPickupApiResponse.lazySerializers[0].value)

  override fun deserialize(decoder: Decoder): QuestionSetPickupApiResponse {
    val dec = decoder.beginStructure(descriptor)
    // Index 0 of lazySerializers is the serializer for element 0.
    val serializers = QuestionSetPickupApiResponse.lazySerializers
    var questionSets: List<QuestionSet>? = null
    var seen1: Int = 0b0
    if (dec.decodeSequentially()) {
      questionSets = dec.decodeSerializableElement<List<QuestionSet>>(descriptor, 0, serializers[0].value, null)
      seen1 = 0b1
    } else {
      var index = 0
      while (index != -1) {
        index = dec.decodeElementIndex(descriptor)
        when (index) {
          -1 -> {}
          0 -> {
            // A repeated key receives the list decoded so far as its previous value.
            questionSets = dec.decodeSerializableElement<List<QuestionSet>>(descriptor, 0, serializers[0].value, questionSets)
            seen1 = 0b1
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    dec.endStructure(descriptor)
    // A missing key throws, but an empty list present in the input is accepted.
    if ((seen1 and 0b1) != 0b1) {
      throwMissingFieldException(seen1, 0b1, descriptor)
    }
    return QuestionSetPickupApiResponse(
      questionSets = questionSets!!
    )
  }

  override fun serialize(encoder: Encoder, value: QuestionSetPickupApiResponse) {
    val serializers = QuestionSetPickupApiResponse.lazySerializers
    val enc = encoder.beginStructure(descriptor)
    // Always written, even when empty, because this element has no default.
    enc.encodeSerializableElement<List<QuestionSet>>(descriptor, 0, serializers[0].value, value.questionSets)
    enc.endStructure(descriptor)
  }
}
