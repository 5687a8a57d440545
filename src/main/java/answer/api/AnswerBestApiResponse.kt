/*
 * Wraps the single answer resource of a best-answer response.
 */
package answer.api

import app.network.resource.AnswerResource
import kotlinx.serialization.Serializable

@Serializable
data class AnswerBestApiResponse(
    val answer: AnswerResource
)
