/*
 * Serializable response holding an optional DailyMessage, which may be null, and a list of
 * Campaign wrappers.
 */
package app.featuredcontent.api

import app.dailymessage.api.DailyMessageListApiResponse.DailyMessage
import kotlinx.serialization.Serializable

@Serializable
data class FeaturedContentTopApiResponse(
  val message: DailyMessage?,
  val campaigns: List<Campaign>
)
