/*
 * Decodes a question's detail view with its tags, answer count, three flags and an answer request,
 * where every key may be absent.
 */
package api.question

import app.network.resource.AnswerRequestResource
import app.network.resource.QuestionResource
import app.network.resource.TagResource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent flag stays null, which is distinct from false, and answer_request_question is decoded
 * into quameRa.
 */
@Serializable
data class QuestionShowApiResponse (
    val question: QuestionResource? = null,
    val tags: List<TagResource>? = null,
    @SerialName("answered_count")
    val answeredCount: Int? = null,
    @SerialName("is_first_question")
    val isFirstQuestion: Boolean? = null,
    @SerialName("is_favorited")
    val isFavorited: Boolean? = null,
    @SerialName("is_region")
    val isRegion: Boolean? = null,
    @SerialName("answer_request_question")
    val quameRa: AnswerRequestResource? = null
)
