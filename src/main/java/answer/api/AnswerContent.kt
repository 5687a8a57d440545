package answer.api

import app.network.resource.AnswerResource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so every one of these keys must appear in the input.
 */
@Serializable
@SerialName("com.mivalin.meldevel.infra.network.api.answer.LikeAnswerListApiResponse.AnswerContent")
data class AnswerContent(
    @SerialName("answer") val answer: AnswerResource,
    @SerialName("liked_count") val likedCount: Int,
    @SerialName("helpful_count") val helpfulCount: Int,
    @SerialName("is_liked") val isLiked: Boolean,
    @SerialName("is_marked_helpful") val isMarkedHelpful: Boolean
)
