package answer.api

import app.network.resource.AnswerResource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both keys are required, since neither property has a default value.
 */
@Serializable
@SerialName("com.mivalin.meldevel.infra.network.api.answer.HelpfulAnswerAddApiResponse")
data class HelpfulAnswerAddApiResponse(
    @SerialName("answer") val answer: AnswerResource,
    @SerialName("is_marked_helpful") val isMarkedHelpful: Boolean
)
