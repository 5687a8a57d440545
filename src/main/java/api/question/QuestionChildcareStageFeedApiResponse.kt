package api.question

import kotlinx.serialization.Serializable

/**
 * The empty-list default must match the fallback and skip check in its serializer.
 */
@Serializable(with = QuestionChildcareStageFeedApiResponseSerializer::class)
data class QuestionChildcareStageFeedApiResponse(
    val contents: List<QuestionContentApiRequestBody> = listOf(),
    val minId: Int? = null,
    val maxId: Int? = null,
)
