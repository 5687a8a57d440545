/*
 * Gson maps the JSON keys daily_messages and next_day onto these fields; nextDay is nullable.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

data class DailyMessageTimeline(
    @SerializedName("daily_messages")
    val dailyMessages: List<DailyMessage>,
    @SerializedName("next_day")
    val nextDay: Int?
)
