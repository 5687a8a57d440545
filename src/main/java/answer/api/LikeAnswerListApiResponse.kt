package answer.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * min_id and max_id may be null but, having no defaults, must still appear.
 */
@Serializable
@SerialName("com.mivalin.meldevel.infra.network.api.answer.LikeAnswerListApiResponse")
data class LikeAnswerListApiResponse(
    @SerialName("answers") val answers: List<AnswerContent>,
    @SerialName("min_id") val minId: Int?,
    @SerialName("max_id") val maxId: Int?
)
