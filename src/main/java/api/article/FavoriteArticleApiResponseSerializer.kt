@file:OptIn(InternalSerializationApi::class)

package api.article

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Handles one required key, "is_favorited". If the key is absent, decoding fails in the response's
 * seen1 constructor.
 */
internal object FavoriteArticleApiResponseSerializer : GeneratedSerializer<FavoriteArticleApiResponse> {
  /**
   * This element sits at index 0, and deserialize and serialize both use that index directly.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.mivalin.meldevel.infra.network.api.article.FavoriteArticleApiResponse") {
    element("is_favorited", Boolean.serializer().descriptor)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer())

  override fun deserialize(decoder: Decoder): FavoriteArticleApiResponse {
    val descriptor: SerialDescriptor = this.descriptor
    var `local_is_favorited`: Boolean? = null
    var seen1 : Int = 0
    val composite: CompositeDecoder = decoder.beginStructure(descriptor)
    // The format promises every element in declaration order, so the index lookup is skipped and
    // bit 0 is set outright.
    if (composite.decodeSequentially()) {
      `local_is_favorited` = composite.decodeBooleanElement(descriptor, 0)
      seen1 = 0b1
    } else {
      var loop = true
      while (loop) {
        // Only index 0 or DECODE_DONE is expected; any other index throws UnknownFieldException.
        when (val index = composite.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> loop = false
          0 -> {
            `local_is_favorited` = composite.decodeBooleanElement(descriptor, 0)
            // Bit 0 records that index 0 was read. The constructor rejects a result without it.
            seen1 = seen1 or 0b1
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    composite.endStructure(descriptor)
    return FavoriteArticleApiResponse(seen1, `local_is_favorited`)
  }

  override fun serialize(encoder: Encoder, value: FavoriteArticleApiResponse) {
    val descriptor: SerialDescriptor = this.descriptor
    val composite: CompositeEncoder = encoder.beginStructure(descriptor)
    composite.encodeBooleanElement(descriptor, 0, value.isFavorited)
    composite.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
