/*
 * Wraps the edited question under the key question, using the serializer the plugin generates from
 * @Serializable.
 */
package api.question

import app.network.resource.QuestionResource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class QuestionEditApiResponse(
  @SerialName(value = "question")
  public val question: QuestionResource,
) {
  public companion object
}
