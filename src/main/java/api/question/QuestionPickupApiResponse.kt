package api.question

import app.network.resource.Question2
import kotlinx.serialization.Serializable

/**
 * Either key may be absent and then decodes as null.
 */
@Serializable
data class QuestionPickupApiResponse(
    val conditions: QuestionPickupConditions? = null,
    val contents: List<Question2>? = null,
)
