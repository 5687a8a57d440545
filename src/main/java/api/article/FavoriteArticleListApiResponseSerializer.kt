@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package api.article

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Element indices are 0 "contents", 1 "min_id" and 2 "max_id". The seen1 bit for index i is 1 shl
 * i, so all three read gives 0b111.
 */
internal object FavoriteArticleListApiResponseSerializer : GeneratedSerializer<FavoriteArticleListApiResponse> {
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.mivalin.meldevel.infra.network.api.article.FavoriteArticleListApiResponse") {
    // Index 0 of the companion's serializers array must stay non-null, because the `!!` here and
    // in the methods below depends on it.
    element("contents", FavoriteArticleListApiResponse.serializers[0]!!.value.descriptor)
    // This is a nullable Int, so an explicit null is accepted, but the key is still required by
    // the constructor's mask.
    element("min_id", Int.serializer().nullable.descriptor)
    element("max_id", Int.serializer().nullable.descriptor)
  }

  /**
   * The order of this array must match the descriptor's elements.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(FavoriteArticleListApiResponse.serializers[0]!!.value, Int.serializer().nullable, Int.serializer().nullable)

  override fun deserialize(decoder: Decoder): FavoriteArticleListApiResponse {
    val descriptor: SerialDescriptor = this.descriptor
    val serialDescsta: Array<Lazy<KSerializer<*>>?> = FavoriteArticleListApiResponse.serializers
    var `local_contents`: List<FavoriteArticleContentsApiResponse>? = null
    var seen1 : Int = 0
    var `local_min_id`: Int? = null
    var `local_max_id`: Int? = null
    val composite: CompositeDecoder = decoder.beginStructure(descriptor)
    // Sequential decoding yields all three elements in order, so every bit gets set.
    if (composite.decodeSequentially()) {
      `local_contents` = composite.decodeSerializableElement(descriptor, 0, serialDescsta[0]!!.value) as List<FavoriteArticleContentsApiResponse>
      seen1 = seen1 or 0b1
      `local_min_id` = composite.decodeNullableSerializableElement(descriptor, 1, Int.serializer())
      seen1 = seen1 or 0b10
      `local_max_id` = composite.decodeNullableSerializableElement(descriptor, 2, Int.serializer())
      seen1 = seen1 or 0b100
    } else {
      var loop = true
      while (loop) {
        // Any index other than 0, 1, 2 or DECODE_DONE throws UnknownFieldException.
        when (val index = composite.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> loop = false
          0 -> {
            // The list decoded so far is passed back, so a format that merges a repeated key can
            // build on it. The cast is unchecked because the lazy array holds KSerializer<*>.
            `local_contents` = composite.decodeSerializableElement(descriptor, 0, serialDescsta[0]!!.value, `local_contents`) as List<FavoriteArticleContentsApiResponse>
            seen1 = seen1 or 0b1
          }
          1 -> {
            // Decoding a null still sets bit 1, so "min_id": null passes the presence check.
            `local_min_id` = composite.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), `local_min_id`)
            seen1 = seen1 or 0b10
          }
          2 -> {
            `local_max_id` = composite.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), `local_max_id`)
            seen1 = seen1 or 0b100
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    composite.endStructure(descriptor)
    return FavoriteArticleListApiResponse(seen1, `local_contents`, `local_min_id`, `local_max_id`)
  }

  override fun serialize(encoder: Encoder, value: FavoriteArticleListApiResponse) {
    val descriptor: SerialDescriptor = this.descriptor
    val serialDescsta: Array<Lazy<KSerializer<*>>?> = FavoriteArticleListApiResponse.serializers
    val composite: CompositeEncoder = encoder.beginStructure(descriptor)
    // The cast is unchecked because the array element type is KSerializer<*>.
    composite.encodeSerializableElement(descriptor, 0, serialDescsta[0]!!.value as SerializationStrategy<List<FavoriteArticleContentsApiResponse>>, value.contents)
    // A null id is handed to the encoder as null here rather than skipped.
    composite.encodeNullableSerializableElement(descriptor, 1, Int.serializer(), value.minId)
    composite.encodeNullableSerializableElement(descriptor, 2, Int.serializer(), value.maxId)
    composite.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
