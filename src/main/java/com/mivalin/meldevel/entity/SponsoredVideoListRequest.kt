/*
 * Gson body asking for sponsored videos: the display position, the user's watch histories and an
 * optional count.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

data class SponsoredVideoListRequest(
    @SerializedName("video_display_position") val videoDisplayPosition: Int,
    @SerializedName("watch_histories") val watchHistories: List<SponsoredVideoWatchHistory>,
    @SerializedName("count") val count: Int?,
)
