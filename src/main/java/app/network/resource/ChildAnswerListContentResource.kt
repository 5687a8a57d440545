/*
 * Wraps one AnswerResource with its like and helpful counts and flags;
 * ChildAnswerListContentResourceSerializer handles its conversion.
 */
package app.network.resource

import kotlinx.serialization.Serializable

@Serializable(with = ChildAnswerListContentResourceSerializer::class)
data class ChildAnswerListContentResource(
  val answer: AnswerResource,
  val likedCount: Int,
  val isLiked: Boolean,
  val helpfulCount: Int,
  val isMarkedHelpful: Boolean
)
