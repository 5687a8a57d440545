package answer.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.network.resource.AnswerResource

/**
 * min_id and max_id may be JSON null. The answers list may not be null.
 */
@Serializable
data class HelpfulAnswerListApiResponse(
    val answers: List<AnswerResource>,
    @SerialName("min_id")
    val minId: Int?,
    @SerialName("max_id")
    val maxId: Int?
)
