package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson maps snake_case JSON keys to the checkin count and two flags; url matches directly.
 */
data class MileTroCheckin(
    @SerializedName("total_checkin_count") val totalCheckinCount: Int,
    @SerializedName("is_checkin_today") val isCheckinToday: Boolean,
    @SerializedName("is_complete") val isComplete: Boolean,
    val url: String
)
