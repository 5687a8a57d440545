/*
 * Carries one answerer response for kotlinx.serialization: the question contents, total_count, and
 * min_id and max_id, which may be null and have no defaults.
 */
package api.question

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.mivalin.meldevel.infra.network.api.question.QuestionAnswererApiResponse")
data class QuestionAnswererApiResponse(
    val contents: List<QuestionContentApiResponse>,
    @SerialName("total_count")
    val totalCount: Int,
    @SerialName("min_id")
    val minId: Int?,
    @SerialName("max_id")
    val maxId: Int?
)
