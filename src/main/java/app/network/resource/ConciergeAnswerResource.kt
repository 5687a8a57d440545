/*
 * Declares the concierge answer payload for kotlinx.serialization. @SerialName maps the snake_case
 * keys, and both user and conciergeUser may be null.
 */
package app.network.resource

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import model.datetime.DateTime as DateTime2

@Serializable
data class ConciergeAnswerResource(
    val id: Int,
    @SerialName("concierge_question_id")
    val conciergeQuestionId: Int,
    val content: String,
    @SerialName("is_invalid")
    val isInvalid: Boolean,
    val user: UserShortResource?,
    @SerialName("concierge_user")
    val conciergeUser: ConciergeUserResource?,
    val created: DateTime2,
)
