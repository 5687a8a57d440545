/*
 * Models a response with one required boolean under the key is_favorited; the secondary
 * constructor takes the serializer's presence bitmask and throws a missing-field exception unless
 * bit 0 is set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(InternalSerializationApi::class)

package api.article

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = FavoriteArticleApiResponseSerializer::class)
data class FavoriteArticleApiResponse(
  @SerialName("is_favorited")
  val isFavorited: Boolean,
) {
  // Used by the serializer; fails when a required field was not decoded
  constructor(seen1: Int, isFavorited: Boolean?) : this(
    kotlin.run {
      // Example: seen1 = 0b1 passes and the decoded value is returned; seen1 = 0 fails here before
      // the null assertion.
      if (0b1 != (seen1 and 0b1)) {
        throwMissingFieldException(seen1, 0b1, FavoriteArticleApiResponseSerializer.descriptor)
      }
      isFavorited!!
    }
  )
}
