/*
 * Decodes a page of answer-request questions along with its id bounds.
 */
package api.question

import app.network.resource.QuestionResource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * min_id and max_id have no default, so under default Json settings they are required keys, unlike
 * contents.
 */
@Serializable
data class QuestionAnswerRequestFeedApiResponse(
    val contents: List<QuestionResource>? = null,
    @SerialName("min_id")
    val minId: Int?,
    @SerialName("max_id")
    val maxId: Int?,
)
