@file:OptIn(InternalSerializationApi::class)

package api.article

import app.network.resource.ArticleResource
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ArticleRelatedApiResponseSerializer::class)
data class ArticleRelatedApiResponse(
  val articles: List<ArticleResource>,
) {
  // Used by the serializer; fails when a required field was not decoded
  constructor(seen1: Int, articles: List<ArticleResource>?) : this(
    kotlin.run {
      // The serializer sets bit 0 only after decoding "articles"; without that bit the field is
      // reported missing.
      if (0b1 != (seen1 and 0b1)) {
        throwMissingFieldException(seen1, 0b1, ArticleRelatedApiResponseSerializer.descriptor)
      }
      // This cannot throw, because bit 0 is set only after the list is assigned.
      articles!!
    }
  )

  /**
   * Index 0 is the "articles" element. PUBLICATION lets racing threads each build the serializer,
   * but only one result is kept.
   */
  companion object {
    // Serializer of the articles list, built on first use
    val serializers: Array<Lazy<KSerializer<*>>> = arrayOf(
      lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(ArticleResource.serializer()) },
    )
  }
}
