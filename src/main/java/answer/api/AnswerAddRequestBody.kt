/*
 * Request body for adding an answer; serial names map the camelCase fields to snake_case keys,
 * while image, parentAnswerId and targetUserIdList may be sent as null.
 */
package answer.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AnswerAddRequestBody(
    val content: String,
    @SerialName("question_id")
    val questionId: Int,
    @SerialName("is_requested")
    val isRequested: Boolean,
    val image: String?,
    @SerialName("parent_answer_id")
    val parentAnswerId: Int?,
    @SerialName("target_user_id_list")
    val targetUserIdList: List<Int>?
)
