/*
 * Holds activity figures from the network: five required integer counts and a nullable reply
 * percentage, each read from a snake_case JSON key.
 */
package app.network.resource

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
@StabilityInferred(parameters = 1)
data class ActivityResource(
  @SerialName("question_count")
  val questionCount: Int,
  @SerialName("answer_count")
  val answerCount: Int,
  @SerialName("good_answered_count")
  val goodAnsweredCount: Int,
  @SerialName("liked_count")
  val likedCount: Int,
  @SerialName("marked_helpful_count")
  val markedHelpfulCount: Int,
  @SerialName("reply_percent")
  val replyPercent: Float?
) {
  // Used by ActivityResourceSerializer; all six fields are required.
  @OptIn(InternalSerializationApi::class)
  constructor(
    seen1: Int,
    questionCount: Int,
    answerCount: Int,
    goodAnsweredCount: Int,
    likedCount: Int,
    markedHelpfulCount: Int,
    replyPercent: Float?
  ) : this(questionCount, answerCount, goodAnsweredCount, likedCount, markedHelpfulCount, replyPercent) {
    // Each field decoded sets one bit in seen1, so 63 (binary 111111) means all six were read; a
    // structure without reply_percent gives seen1 = 31, and 31 and 63 = 31 ≠ 63 throws. The
    // primary constructor has already run when this check fires.
    if (63 != (seen1 and 63)) {
      throwMissingFieldException(seen1, 63, ActivityResourceSerializer.descriptor)
    }
  }

  companion object
}
