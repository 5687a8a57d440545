package answer.api

import app.network.resource.AnswerResource
import kotlinx.serialization.Serializable

/**
 * API response returned after removing a like from an answer
 * @param answer the answer resource
 * @param isLiked whether this answer is liked or not
 */
@Serializable(with = LikeAnswerRemoveResponseSerializer::class)
data class LikeAnswerRemoveApiResponse(
    val answer: AnswerResource,
    val isLiked: Boolean
)
