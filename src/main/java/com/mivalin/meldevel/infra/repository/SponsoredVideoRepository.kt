/*
 * Loads sponsored videos from the API and keeps them in a state flow that callers observe, with
 * impression, history and play flags for each video. loadSponsoredVideos must run before
 * saveWatchHistory. It prunes old watch histories from the local database, sends the remaining
 * ones with the list request, and replaces the cache with fresh states whose flags all start
 * false. saveWatchHistory writes a history row at most once per video and play mode, because it
 * checks and then sets the matching flag in that cache. The private DaoHolder extensions at the
 * end run the database work through Room's suspending helper.
 */
package com.mivalin.meldevel.infra.repository

import androidx.room.util.performSuspending
import app.local.resource.SponsoredVideoWatchHistoryResource
import app.model.serial2.SponsoredVideoListApiRequestBody
import app.model3.PickUpType
import app.model3.VideoMode
import app.repository.SponsoredVideoImpState
import com.mivalin.meldevel.domain.model.time.DateTime
import com.mivalin.meldevel.domain.model.time.Timestamp
import com.mivalin.meldevel.infra.local.database.dao.DaoHolder
import com.mivalin.meldevel.infra.local.database.dao.SponsoredWatchHistoryTask
import com.mivalin.meldevel.infra.network.api.video.SponsoredVideoApi
import com.mivalin.meldevel.util.AnalyticsTracker
import datetime.DateTimeResourceConverter
import datetime.EpochMillis
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import logging.AppLogger
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit
import time.DateUtils
import user.settings.Copyright
import user.settings.HlsUrl
import user.settings.ItemId
import user.settings.SponsoredLinkUrl
import user.settings.SponsoredVideo
import user.settings.ThumbnailUrl
import user.settings.Title
import model.datetime.DateTime as DateTime2

class SponsoredVideoRepository(
    private val api: SponsoredVideoApi,
    private val sponsoredVideoWatchHistoryDao: DaoHolder,
    val tracker: AnalyticsTracker,
) {
    private val _watchedVideos = MutableStateFlow<List<SponsoredVideoImpState>>(emptyList())
    val watchedVideosFlow = _watchedVideos.asStateFlow()
    /**
     * This exposes the same mutable flow, so code in the module can change the cache without going
     * through this class's methods.
     */
    internal val sponsoredVideos get() = _watchedVideos

    suspend fun loadSponsoredVideos(
        hours: Int,
        pickupType: PickUpType,
        videoDisplayPosition: Int,
    ) {
        // The threshold is the current time minus the given number of hours. For example, hours =
        // 24 puts it 24 hours before now.
        val thresholdDateTime = DateTimeResourceConverter(EpochMillis(System.currentTimeMillis()))
            .toZonedDateTime()
            .minus(hours.toLong(), ChronoUnit.HOURS)

        // The delete runs before the read, so stale rows are removed first. Both calls run on the
        // IO dispatcher because they touch the database.
        val histories = withContext(Dispatchers.IO) {
            sponsoredVideoWatchHistoryDao.deleteBeforeDateTime(thresholdDateTime)
            sponsoredVideoWatchHistoryDao.getAll(thresholdDateTime)
        }

        val apiResponse = api.list(
            // Positional: the body's two constructors take the same names in reverse order.
            SponsoredVideoListApiRequestBody(videoDisplayPosition, histories, pickupType.value as Int?)
        )

        // The emit replaces the whole cache, so any flags set on earlier states for the same
        // videos are lost.
        _watchedVideos.emit(
            apiResponse
                .sponsoredVideos
                .map {
                    // expireAt comes from the response, not from the item, so every video in one
                    // load shares the same expiry.
                    SponsoredVideo(
                        id = ItemId(it.id),
                        title = Title(it.title),
                        hlsUrl = HlsUrl(it.hlsUrl),
                        thumbnailUrl = ThumbnailUrl(it.thumbnailUrl),
                        copyright = Copyright(it.copyright),
                        sponsoredLinkUrl = SponsoredLinkUrl(it.sponsoredLinkUrl),
                        expireAt = Timestamp(DateUtils.toEpochMillis(apiResponse.expireAt.value)),
                    )
                }
                .map {
                    SponsoredVideoImpState(
                        sponsoredVideo = it,
                        isPickupImpSend = false,
                        isScrollableImpSend = false,
                        isPickupHistorySaved = false,
                        isScrollableHistorySaved = false,
                        isPickupPlayEnded = false,
                    )
                }
        )
    }

    suspend fun saveWatchHistory(
        videoId: ItemId,
        eventTime: DateTime,
        watchedMilliSec: Long,
        videoPlayType: VideoMode,
    ) {
        // This throws IllegalStateException when the id is not cached, for example before the
        // first load or after a reload that dropped the video.
        val sponsoredVideo = _watchedVideos.value.find { it.sponsoredVideo.id == videoId }
            ?: error("saveSponsoredVideoWatchHistory: videoId $videoId is not found in Repository Cache")

        // Preview maps to the scrollable flag and PlayView to the pickup flag, and the update
        // below uses the same mapping. If the flag is already true, nothing is written, logged or
        // emitted.
        when (videoPlayType) {
            VideoMode.Preview -> sponsoredVideo.isScrollableHistorySaved
            VideoMode.PlayView -> sponsoredVideo.isPickupHistorySaved
        }
            .let { isSaved ->
                if (isSaved.not()) {
                    withContext(Dispatchers.IO) {
                        sponsoredVideoWatchHistoryDao.insert(
                            videoId = videoId,
                            eventTime = eventTime,
                            watchedMilliSec = watchedMilliSec,
                        )
                    }

                    AppLogger.log("#Video Succeed save watched history sponsored video $videoId playType: $videoPlayType")

                    // The list is rebuilt from the current value. Only the matching video is
                    // copied with its flag set, and every other state is kept as it is.
                    _watchedVideos.emit(
                        _watchedVideos.value
                            .map {
                                if (it.sponsoredVideo.id != videoId) return@map it

                                when (videoPlayType) {
                                    VideoMode.Preview -> it.copy(isScrollableHistorySaved = true)
                                    VideoMode.PlayView -> it.copy(isPickupHistorySaved = true)
                                }
                            }
                    )
                }
            }
    }
}

// The watch-history DAO that Room generated stands merged into DaoHolder: the delete and select
// statements in SponsoredWatchHistoryTask (kind 0 / other), the insert in its chatDao adapter.
private suspend fun DaoHolder.deleteBeforeDateTime(dateTime: ZonedDateTime) {
    // Kind 0 selects the delete statement, which Room runs as a write (not read-only) inside a
    // transaction.
    performSuspending(database, false, true) { SponsoredWatchHistoryTask(this, dateTime, 0).invoke(it) }
}

@Suppress("UNCHECKED_CAST")
private suspend fun DaoHolder.getAll(since: ZonedDateTime): List<SponsoredVideoWatchHistoryResource> =
    performSuspending(database, true, false) {
        // Kind 1 selects the query, which runs read-only and outside a transaction. Its untyped
        // result is cast to the history list.
        SponsoredWatchHistoryTask(this, since, 1).invoke(it) as List<SponsoredVideoWatchHistoryResource>
    }

private suspend fun DaoHolder.insert(videoId: ItemId, eventTime: DateTime, watchedMilliSec: Long) {
    // toInt keeps only the low 32 bits, so a watched duration above Int.MAX_VALUE milliseconds
    // would wrap.
    val history = SponsoredVideoWatchHistoryResource(
        videoId = videoId.value,
        watchDatetime = DateTime2(DateTimeResourceConverter(EpochMillis(eventTime.millis)).toZonedDateTime()),
        watchMs = watchedMilliSec.toInt(),
    )
    // Like the delete, the insert runs as a write inside a transaction.
    performSuspending(database, false, true) { chatDao.insert(it, history) }
}
