package answer.api

import app.network.resource.AnswerResource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Contains the answer data with its liked / helpful counts and whether it is liked / marked
 * helpful by the authenticated user. No property has a default, so every one of these keys must
 * appear in the input.
 * @param answer the answer resource
 * @param likedCount number of likes for this answer
 * @param helpfulCount number of helpfuls for this answer
 * @param isLiked indicates whether this answer is liked by the authenticated user
 * @param isMarkedHelpful indicates whether this answer is marked helpful by the authenticated user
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
