/*
 * Holds the is_favorited flag of a response, which FavoriteQuestionRemoveApiResponseSerializer
 * reads and writes.
 */
package api.question

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = FavoriteQuestionRemoveApiResponseSerializer::class)
public data class FavoriteQuestionRemoveApiResponse(
  @SerialName(value = "is_favorited")
  public val isFavorited: Boolean,
) {
  public companion object
}
