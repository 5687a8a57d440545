package api.question

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a missing key decodes to null instead of failing.
 */
@Serializable
data class QuestionUnansweredFeedApiResponse(
        val contents: List<QuestionContentApiResponse?>? = null,
        val minId: Int? = null,
        val maxId: Int? = null
)
