package api.question

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * ピックアップの質問フィードのレスポンス
 *
 * Either key may be absent and then decodes as null.
 */
@Serializable
@SerialName("com.mivalin.meldevel.infra.network.api.question.QuestionPickupApiResponse")
data class QuestionPickupApiResponse(
    val conditions: QuestionPickupConditionApiResponse? = null,
    val contents: List<QuestionContentApiResponse>? = null
)
