package api.question

import kotlinx.serialization.Serializable

/**
 * A missing questions key decodes to an empty list, not null.
 */
@Serializable
data class QuestionListApiResponse(
    val questions: List<Question> = listOf(),
)
