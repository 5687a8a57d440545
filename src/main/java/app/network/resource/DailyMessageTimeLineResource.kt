package app.network.resource

import kotlinx.serialization.Serializable

/**
 * Every property is required. supervisor must be present even when null.
 */
@Serializable
data class DailyMessageTimeLineResource(
  val id: Int,
  val messageType: Int,
  val day: Int,
  val title: String,
  val body: String,
  val supervisor: String?,
  val articleIdList: List<String>,
  val displayBirthday: String
)
