/*
 * Holds the decoded reply to adding an answer: the created answer, its question, and a get_point
 * block that may be null.
 */
package answer.api

import com.mivalin.meldevel.infra.network.resource.GetPointResource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.network.resource.AnswerResource
import app.network.resource.QuestionResource

@Serializable
data class AnswerAddApiResponse(
    val answer: AnswerResource,
    val question: QuestionResource,
    @SerialName("get_point")
    val getPoint: GetPointResource?
)
