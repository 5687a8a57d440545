/*
 * Carries a top feed response; each property defaults to null, so decoding accepts input that
 * omits contents, min_id or max_id.
 */
package api.question

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.mivalin.meldevel.infra.network.api.question.QuestionTopFeedApiResponse")
data class QuestionTopFeedApiResponse(
    val contents: List<QuestionContentApiResponse>? = null,
    @SerialName("min_id")
    val minId: Int? = null,
    @SerialName("max_id")
    val maxId: Int? = null,
)
