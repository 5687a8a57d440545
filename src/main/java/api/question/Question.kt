/*
 * Holds one decoded question entry, where absent keys decode as null instead of failing.
 */
package api.question

import app.network.resource.QuestionResource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Question(
    val question: QuestionResource? = null,
    @SerialName("answered_count")
    val answeredCount: Int? = null,
)
