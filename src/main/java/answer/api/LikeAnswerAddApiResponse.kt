/*
 * Holds the reply to adding a like: the updated answer resource and whether the caller now likes
 * it.
 */
package answer.api

import app.network.resource.AnswerResource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.mivalin.meldevel.infra.network.api.answer.LikeAnswerAddApiResponse")
data class LikeAnswerAddApiResponse(
    @SerialName("answer")
    val answer: AnswerResource,
    @SerialName("is_liked")
    val isLiked: Boolean,
)
