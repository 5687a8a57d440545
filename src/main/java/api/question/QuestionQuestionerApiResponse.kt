package api.question

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No defaults are declared, so all four keys are required, nullable ones included.
 */
@Serializable
data class QuestionQuestionerApiResponse(
    val contents: List<QuestionRankingContentApiRequestBody>,
    @SerialName("total_count")
    val totalCount: Int,
    @SerialName("min_id")
    val minId: Int?,
    @SerialName("max_id")
    val maxId: Int?,
)
