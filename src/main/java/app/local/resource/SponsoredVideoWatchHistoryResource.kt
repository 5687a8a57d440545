/*
 * One sponsored-video watch, stored both as a Room table row and as a serializable object;
 * snake_case names tie columns to JSON keys.
 */
package app.local.resource

import androidx.room.ColumnInfo
import androidx.room.Entity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import model.datetime.DateTime

/**
 * The composite key lets one video have many rows, one for each watch time, and a repeated pair
 * conflicts. watchMs has no ColumnInfo, so its column is named watchMs.
 */
@Serializable
@SerialName("com.mivalin.meldevel.infra.local.resource.SponsoredVideoWatchHistoryResource")
@Entity(tableName = "sponsored_video_watch_histories", primaryKeys = ["video_id", "watch_datetime"])
data class SponsoredVideoWatchHistoryResource(
    @SerialName("video_id")
    @ColumnInfo(name = "video_id")
    val videoId: Int,
    @SerialName("watch_datetime")
    @ColumnInfo(name = "watch_datetime")
    val watchDatetime: DateTime,
    @SerialName("watch_ms")
    val watchMs: Int
)
