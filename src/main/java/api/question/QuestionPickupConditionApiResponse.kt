package api.question

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * QuestionPickupApiResponse の conditions
 */
@Serializable
@SerialName("com.mivalin.meldevel.infra.network.api.question.QuestionPickupApiResponse.QuestionPickupConditionApiResponse")
data class QuestionPickupConditionApiResponse(
    @SerialName("childcare_stage")
    val childcareStage: String? = null,
)
