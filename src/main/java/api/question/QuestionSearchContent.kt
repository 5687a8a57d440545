/*
 * Models one search entry: a required question, an answer that may be null, and an answered_count.
 * ContentSerializer converts it and requires all three keys.
 */
package api.question

import app.network.resource.AnswerResource
import app.network.resource.QuestionResource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = ContentSerializer::class)
public data class QuestionSearchContent(
  @SerialName(value = "question")
  public val question: QuestionResource,
  @SerialName(value = "answer")
  public val answer: AnswerResource?,
  @SerialName(value = "answered_count")
  public val answeredCount: Int,
) {
  // Printed under the API's nested class name "Content".
  override fun toString(): String =
    "Content(question=$question, answer=$answer, answeredCount=$answeredCount)"

  public companion object
}
