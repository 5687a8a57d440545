/*
 * Models a response with one required boolean under the key is_premium; the secondary constructor
 * takes the serializer's presence bitmask and throws a missing-field exception when bit 0 is
 * clear.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(InternalSerializationApi::class)

package api.article

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ArticleIsPremiumApiResponseSerializer::class)
data class ArticleIsPremiumApiResponse(
  @SerialName("is_premium")
  val isPremium: Boolean,
) {
  // Used by the serializer; fails when a required field was not decoded
  constructor(seen1: Int, isPremium: Boolean?) : this(
    kotlin.run {
      if (0b1 != (seen1 and 0b1)) {
        throwMissingFieldException(seen1, 0b1, ArticleIsPremiumApiResponseSerializer.descriptor)
      }
      isPremium!!
    }
  )
}
