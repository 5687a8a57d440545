/*
 * Models a favorites list response with a required article list and two nullable ints under min_id
 * and max_id. The secondary constructor requires all three keys to have been decoded, even though
 * min_id and max_id may carry null.
 */
@file:OptIn(InternalSerializationApi::class)

package api.article

import app.network.resource.ArticleResource
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = FavoriteArticleListApiResponseSerializer::class)
data class FavoriteArticleListApiResponse(
  val contents: List<ArticleResource>,
  @SerialName("min_id")
  val minId: Int?,
  @SerialName("max_id")
  val maxId: Int?,
) {
  // Used by the serializer; fails when a required field was not decoded
  constructor(seen1: Int, contents: List<ArticleResource>?, minId: Int?, maxId: Int?) : this(
    kotlin.run {
      // Example: contents and min_id present but max_id absent gives seen1 = 0b011, and 0b011
      // differs from 0b111, so it throws.
      if (0b111 != (seen1 and 0b111)) {
        throwMissingFieldException(seen1, 0b111, FavoriteArticleListApiResponseSerializer.descriptor)
      }
      contents!!
    },
    minId,
    maxId,
  )

  /**
   * Entries line up with element indices; only contents needs a lazily built serializer, while the
   * two ints use Int.serializer() directly, hence the nulls.
   */
  companion object {
    // Serializers of the elements that need one built on first use
    val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
      lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(ArticleResource.serializer()) },
      null,
      null,
    )
  }
}
