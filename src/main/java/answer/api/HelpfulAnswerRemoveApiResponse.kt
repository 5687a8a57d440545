/*
 * Reply to removing a helpful mark: the answer plus the is_marked_helpful flag.
 */
package answer.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.network.resource.AnswerResource

@Serializable
data class HelpfulAnswerRemoveApiResponse(
    val answer: AnswerResource,
    @SerialName("is_marked_helpful")
    val isMarkedHelpful: Boolean
)
