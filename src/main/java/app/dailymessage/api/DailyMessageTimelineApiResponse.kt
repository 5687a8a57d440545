/*
 * Decodes a timeline page of daily messages, reusing the list response's entry type, plus a
 * nullable "next_day" value.
 */
package app.dailymessage.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DailyMessageTimelineApiResponse(
    @SerialName("daily_messages")
    val dailyMessages: List<DailyMessageListApiResponse.DailyMessage>,
    @SerialName("next_day")
    val nextDay: Int?,
)
