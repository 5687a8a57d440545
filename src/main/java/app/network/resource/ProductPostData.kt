/*
 * Holds an optional question and an optional answer; either key may be absent and then defaults to
 * null.
 */
package app.network.resource

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.serialization.Serializable

@Serializable
@StabilityInferred(parameters = 0)
data class ProductPostData(
  val question: QuestionResource? = null,
  val answer: AnswerResource? = null
) {
  companion object
}
