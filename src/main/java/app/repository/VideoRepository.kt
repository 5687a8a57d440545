/*
 * Declares suspending video reads and two paging sources. Video here is the imported SettingItem,
 * not a separate type.
 */
package app.repository

import com.mivalin.meldevel.domain.model.child.Child
import user.settings.SettingItem as Video
import androidx.paging.PagingSource
import user.settings.ItemId
import user.settings.NormalVideo
import java.util.Date

/** Videos from the server: daily-message videos for a child, new arrivals, lists and pickups. */
interface VideoRepository {
    suspend fun getDailyMessages(child: Child, limit: Int?): List<Video>

    suspend fun isExistsNewArrival(date: Date?): Boolean

    suspend fun getVideoList(limit: Int?): List<Video>

    suspend fun getPickups(): List<Video>

    suspend fun getRecommendVideos(useCache: Boolean): List<Video>

    /**
     * Question pages are keyed by a list of ItemIds and article pages by one ItemId. leadingVideo
     * may be null.
     */
    fun questionPagingSource(leadingVideo: Video?): PagingSource<List<ItemId>, Video>

    fun articlePagingSource(): PagingSource<ItemId, NormalVideo>
}
