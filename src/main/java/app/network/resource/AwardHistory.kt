/*
 * Holds one award record, which AwardHistorySerializer converts to and from serialized form in
 * place of the default serializer.
 */
package app.network.resource

import kotlinx.serialization.Serializable

@Serializable(with = AwardHistorySerializer::class)
data class AwardHistory(
  val awardHistoryId: Int,
  val awardId: Int,
  val awardName: String,
  val awardType: Int,
  val awardImageUrl: String,
  val awardYear: Int,
  val awardMonth: Int
)
