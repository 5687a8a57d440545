package api.question

import app.network.resource.Question2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so an empty JSON object still decodes.
 */
@Serializable
data class Question(
    val question: Question2? = null,
    @SerialName("answered_count")
    val answeredCount: Int? = null,
)
