package api.question

import kotlinx.serialization.Serializable

/**
 * contents defaults to null, not an empty list, and the serializer keeps that distinction.
 */
@Serializable(with = QuestionRegionFeedApiResponseSerializer::class)
data class QuestionRegionFeedApiResponse(
    val contents: List<QuestionContentApiRequestBody>? = null,
    val minId: Int? = null,
    val maxId: Int? = null,
)
