/*
 * Holds whether a question is favorited, using FavoriteQuestionAddApiResponseSerializer.
 */
package api.question

import kotlinx.serialization.Serializable

@Serializable(with = FavoriteQuestionAddApiResponseSerializer::class)
data class FavoriteQuestionAddApiResponse(
    val isFavorited: Boolean
)
