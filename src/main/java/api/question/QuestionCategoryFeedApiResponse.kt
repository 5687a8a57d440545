package api.question

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an empty object decodes to all nulls.
 */
@Serializable
data class QuestionCategoryFeedApiResponse(
    val contents: List<QuestionRankingContentApiRequestBody>? = null,
    val minId: Int? = null,
    val maxId: Int? = null,
)
