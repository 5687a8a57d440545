package api.question

import app.network.resource.GetPointResourceSerializer
import app.network.resource.QuestionResource
import app.network.resource.QuestionResourceSerializer
import com.mivalin.meldevel.infra.network.resource.GetPointResource
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Two required keys. get_point may be null, but its key must appear.
 */
@OptIn(InternalSerializationApi::class)
public object QuestionAddApiResponseSerializer : GeneratedSerializer<QuestionAddApiResponse> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.api.question.QuestionAddApiResponse", this, 2).apply {
        addElement("question", false)
        addElement("get_point", false)
    }

  /**
   * Order follows descriptor indexes 0 and 1. Only get_point is nullable.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
    QuestionResourceSerializer,
    GetPointResourceSerializer.nullable)

  override fun deserialize(decoder: Decoder): QuestionAddApiResponse {
    val dec = decoder.beginStructure(descriptor)
    var question: QuestionResource? = null
    var getPoint: GetPointResource? = null
    // Bit 0 marks question and bit 1 marks get_point. Both must be set.
    var seen1: Int = 0b0
    if (dec.decodeSequentially()) {
      question = dec.decodeSerializableElement<QuestionResource>(descriptor, 0, QuestionResourceSerializer, null)
      getPoint = dec.decodeNullableSerializableElement<GetPointResource>(descriptor, 1, GetPointResourceSerializer, null)
      // Sequential input supplies both elements, so both bits are set together.
      seen1 = 0b11
    } else {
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
            getPoint = dec.decodeNullableSerializableElement<GetPointResource>(descriptor, 1, GetPointResourceSerializer, getPoint)
            seen1 = seen1 or 0b10
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    dec.endStructure(descriptor)
    // For example, seen1 0b01 reports get_point missing. An explicit null still counts as seen.
    if ((seen1 and 0b11) != 0b11) {
      throwMissingFieldException(seen1, 0b11, descriptor)
    }
    // question is non-null because bit 0 was verified.
    return QuestionAddApiResponse(
      question = question!!,
      getPoint = getPoint
    )
  }

  override fun serialize(encoder: Encoder, value: QuestionAddApiResponse) {
    val enc = encoder.beginStructure(descriptor)
    enc.encodeSerializableElement<QuestionResource>(descriptor, 0, QuestionResourceSerializer, value.question)
    // A null getPoint is written as an explicit null, so the key stays present.
    enc.encodeNullableSerializableElement<GetPointResource>(descriptor, 1, GetPointResourceSerializer, value.getPoint)
    enc.endStructure(descriptor)
  }
}
