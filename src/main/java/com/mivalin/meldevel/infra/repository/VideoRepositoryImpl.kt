package com.mivalin.meldevel.infra.repository

import android.util.LruCache
import com.mivalin.meldevel.domain.model.child.Child
import user.settings.SettingItem as Video
import com.mivalin.meldevel.infra.TimeFormat
import com.mivalin.meldevel.infra.network.api.video.VideoApi
import dateconversion.toJavaDate
import app.datetime.DateFormats
import app.repository.VideoRepository
import com.mivalin.meldevel.infra.repository.paging.VideoArticlePagingSource
import com.mivalin.meldevel.infra.repository.paging.VideoPagingSource
import user.settings.NormalVideo
import videomapper.toDomain
import java.util.Date

class VideoRepositoryImpl(internal val api: VideoApi) : VideoRepository {

    // 取得した動画リストをキーごとに保持する
    internal val cache = LruCache<String, List<Video>>(2)

    /**
     * Both cache keys fit within the capacity of two, so neither entry evicts the other.
     */
    suspend fun getArticleVideos(useCache: Boolean): List<Video> {
        val videoSummaries =
            api.articleList(null, null).videos.map { it.toDomain() }
        // With useCache false, the earlier entry stays, so a later paging source still starts from
        // the older list.
        if (useCache) {
            cache.put("ARTICLE_VIDEO_CACHE_KEY", videoSummaries)
        }
        return videoSummaries
    }

    override suspend fun getDailyMessages(child: Child, limit: Int?): List<Video> {
        // The child's birthday date is formatted as an ISO string for the API.
        val selectDateStr = DateFormats.formatIso(
            TimeFormat.Date(child.birthday.date.toLocalDate()).toJavaDate()
        )
        // The API takes this flag as the string "1" or "0", chosen by whether the child is born.
        val isBorn =
            if (child.birthday.isBorn) "1" else "0"
        return api.dailyMessages(
            birthday = selectDateStr,
            isBorn = isBorn,
            min = null,
            max = limit,
        ).videos.map { it.toDomain() }
    }

    override suspend fun isExistsNewArrival(date: Date?): Boolean {
        // A null date sends a null limit. Otherwise the date is formatted in the system zone with
        // its offset.
        val limitDateStr: String? = date
            ?.let { DateFormats.formatInSystemZone("yyyy-MM-dd'T'HH:mm:ssZ", it) }
        val res = api.isExistsNewArrival(limitDateStr)

        return res.isExistsNewArrival
    }

    override suspend fun getVideoList(limit: Int?): List<Video> {
        return api.list(null, limit).videos.map { it.toDomain() }
    }

    override suspend fun getPickups(): List<Video> {
        return api.pickups(30).videos.map { it.toDomain() }
    }

    /**
     * Same caching rule as getArticleVideos, under the recommend key.
     */
    override suspend fun getRecommendVideos(useCache: Boolean): List<Video> {
        val videoSummaries =
            api.recommends().videos.map { it.toDomain() }
        if (useCache) {
            cache.put("RECOMMEND_VIDEO_CACHE_KEY", videoSummaries)
        }
        return videoSummaries
    }

    // The paging sources start from the list the last cached call stored (empty when none).
    override fun questionPagingSource(leadingVideo: Video?) =
        VideoPagingSource(api, cache.get("RECOMMEND_VIDEO_CACHE_KEY").orEmpty(), leadingVideo)

    /**
     * Only NormalVideo entries from the cached article list are passed on, so other item types
     * never reach the article source.
     */
    override fun articlePagingSource() =
        VideoArticlePagingSource(api, cache.get("ARTICLE_VIDEO_CACHE_KEY").orEmpty().filterIsInstance<NormalVideo>())
}
