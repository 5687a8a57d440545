/*
 * Lets kotlinx.serialization map the add-answer response's concierge_answer object to a
 * ConciergeAnswerResource.
 */
package api.concierge

import app.network.resource.ConciergeAnswerResource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
/**
 * 相談室回答追加APIレスポンス
 */
data class ConciergeAnswerAddApiResponse (
    @SerialName("concierge_answer")
    val conciergeAnswer: ConciergeAnswerResource
)
