/*
 * Carries the question returned after adding one, plus a get_point resource that may be null;
 * QuestionAddApiResponseSerializer converts it and requires both keys.
 */
package api.question

import app.network.resource.QuestionResource
import com.mivalin.meldevel.infra.network.resource.GetPointResource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = QuestionAddApiResponseSerializer::class)
public data class QuestionAddApiResponse(
  @SerialName(value = "question")
  public val question: QuestionResource,
  @SerialName(value = "get_point")
  public val getPoint: GetPointResource?,
) {
  public companion object
}
