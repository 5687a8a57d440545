package api.concierge

import app.network.resource.ConciergeQuestionResource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 相談室質問履歴取得APIレスポンス
 */
@Serializable
data class ConciergeQuestionHistoryApiResponse(
    @SerialName("concierge_questions")
    val conciergeQuestions: List<ConciergeQuestionResource>,
    @SerialName("min_id")
    val minId: Int?,
    @SerialName("max_id")
    val maxId: Int?,
)
