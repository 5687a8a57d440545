/*
 * One viewing of a sponsored video, saved as a Room row and sent through Gson under the same
 * snake_case names.
 */
package com.mivalin.meldevel.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * With the composite key, one video can have many rows, but two rows with the same video and
 * datetime clash.
 */
@Entity(tableName = "sponsored_video_watch_histories", primaryKeys = ["video_id", "watch_datetime"])
data class SponsoredVideoWatchHistory(
    @ColumnInfo(name = "video_id") @SerializedName("video_id") val videoId: Int,
    @ColumnInfo(name = "watch_datetime") @SerializedName("watch_datetime") val watchDatetime: Date,
    @ColumnInfo(name = "watch_ms") @SerializedName("watch_ms") val watchMs: Int,
) {
}
