/*
 * Carries a page of answers with its smallest and largest ids, either of which may be null.
 */
package answer.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.mivalin.meldevel.infra.network.api.answer.AnswerListApiResponse")
data class AnswerListApiResponse(
    val answers: List<Answer>,
    @SerialName("min_id")
    val minId: Int?,
    @SerialName("max_id")
    val maxId: Int?,
)
