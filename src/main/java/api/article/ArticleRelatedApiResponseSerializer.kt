@file:OptIn(InternalSerializationApi::class)

package api.article

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Handles one required key, "articles", at index 0. If the key is absent, decoding fails in the
 * response's seen1 constructor.
 */
internal object ArticleRelatedApiResponseSerializer : GeneratedSerializer<ArticleRelatedApiResponse> {
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.mivalin.meldevel.infra.network.api.article.ArticleRelatedApiResponse") {
    // Reading the descriptor forces the companion's lazy list serializer, so it is built on first
    // use of this object.
    element("articles", ArticleRelatedApiResponse.serializers[0].value.descriptor)
  }

  /**
   * The order of this array must match the descriptor's elements.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ArticleRelatedApiResponse.serializers[0].value)

  override fun deserialize(decoder: Decoder): ArticleRelatedApiResponse {
    val descriptor: SerialDescriptor = this.descriptor
    val serialDescsta: Array<Lazy<KSerializer<*>>> = ArticleRelatedApiResponse.serializers
    var `local_articles`: List<ArticleRelatedArticleApiResponse>? = null
    var seen1 : Int = 0
    val composite: CompositeDecoder = decoder.beginStructure(descriptor)
    // The format promises elements in order, so the single element is read directly and bit 0 is
    // set outright.
    if (composite.decodeSequentially()) {
      `local_articles` = composite.decodeSerializableElement(descriptor, 0, serialDescsta[0].value) as List<ArticleRelatedArticleApiResponse>
      seen1 = 0b1
    } else {
      var loop = true
      while (loop) {
        // Only index 0 or DECODE_DONE is expected; any other index throws UnknownFieldException.
        when (val index = composite.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> loop = false
          0 -> {
            // The list decoded so far is passed back, so a format that merges a repeated key can
            // build on it. The cast is unchecked because the lazy array holds KSerializer<*>.
            `local_articles` = composite.decodeSerializableElement(descriptor, 0, serialDescsta[0].value, `local_articles`) as List<ArticleRelatedArticleApiResponse>
            seen1 = seen1 or 0b1
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    composite.endStructure(descriptor)
    return ArticleRelatedApiResponse(seen1, `local_articles`)
  }

  override fun serialize(encoder: Encoder, value: ArticleRelatedApiResponse) {
    val descriptor: SerialDescriptor = this.descriptor
    val serialDescsta: Array<Lazy<KSerializer<*>>> = ArticleRelatedApiResponse.serializers
    val composite: CompositeEncoder = encoder.beginStructure(descriptor)
    // The cast is unchecked because the array element type is KSerializer<*>.
    composite.encodeSerializableElement(descriptor, 0, serialDescsta[0].value as SerializationStrategy<List<ArticleRelatedArticleApiResponse>>, value.articles)
    composite.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
