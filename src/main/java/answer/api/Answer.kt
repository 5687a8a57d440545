/*
 * Holds one answer entry of a list response, read by kotlinx.serialization from snake_case keys
 * into counts and the caller's flags beside the answer resource.
 */
package answer.api

import app.network.resource.AnswerResource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * childAnswers makes the type recursive, so nested replies of any depth decode as Answer values.
 */
@Serializable
@SerialName("com.mivalin.meldevel.infra.network.api.answer.AnswerListApiResponse.Answer")
data class Answer(
    val answer: AnswerResource,
    @SerialName("liked_count")
    val likedCount: Int,
    @SerialName("is_liked")
    val isLiked: Boolean,
    @SerialName("helpful_count")
    val helpfulCount: Int,
    @SerialName("is_marked_helpful")
    val isMarkedHelpful: Boolean,
    @SerialName("child_answers")
    val childAnswers: List<Answer>,
    @SerialName("is_requested")
    val isRequested: Boolean,
)
