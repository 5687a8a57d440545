@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package api.question

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Single required boolean "is_favorited". Decoding fails if the key is absent.
 */
@OptIn(InternalSerializationApi::class)
public object FavoriteQuestionRemoveApiResponseSerializer : GeneratedSerializer<FavoriteQuestionRemoveApiResponse> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.api.question.FavoriteQuestionRemoveApiResponse", this, 1).apply {
        addElement("is_favorited", false)
    }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
    Boolean.serializer())

  override fun deserialize(decoder: Decoder): FavoriteQuestionRemoveApiResponse {
    val dec = decoder.beginStructure(descriptor)
    // false is only a placeholder. An absent key throws before the constructor runs.
    var isFavorited = false
    var seen1: Int = 0b0
    if (dec.decodeSequentially()) {
      isFavorited = dec.decodeBooleanElement(descriptor, 0)
      seen1 = 0b1
    } else {
      var index = 0
      while (index != -1) {
        index = dec.decodeElementIndex(descriptor)
        when (index) {
          -1 -> {}
          0 -> {
            isFavorited = dec.decodeBooleanElement(descriptor, 0)
            // Plain assignment is enough because there is only one element.
            seen1 = 0b1
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    dec.endStructure(descriptor)
    // If seen1 is still 0, the exception reports is_favorited as missing.
    if ((seen1 and 0b1) != 0b1) {
      throwMissingFieldException(seen1, 0b1, descriptor)
    }
    return FavoriteQuestionRemoveApiResponse(
      isFavorited = isFavorited
    )
  }

  override fun serialize(encoder: Encoder, value: FavoriteQuestionRemoveApiResponse) {
    val enc = encoder.beginStructure(descriptor)
    enc.encodeBooleanElement(descriptor, 0, value.isFavorited)
    enc.endStructure(descriptor)
  }
}
