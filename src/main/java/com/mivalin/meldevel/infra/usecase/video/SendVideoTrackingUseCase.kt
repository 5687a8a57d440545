/*
 * Reports a video playback to the analytics tracker and, for sponsored videos, also saves watch
 * history and sends a one-time impression per play mode. Plays under 1000 ms return before
 * anything is sent. Otherwise the watch event goes out, and non-sponsored videos stop there. For
 * sponsored videos the impression flags live in the repository's sponsoredVideos cache, which is
 * read, checked and then re-emitted with the matching entry's flag set. The video must already be
 * in that cache, or the call throws after the history has been saved.
 */
package com.mivalin.meldevel.infra.usecase.video

import android.content.Context
import app.model3.ContentType as VideoContentType
import app.model3.VideoMode as PlayType
import app.util2.AppUtils
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.infra.repository.LoadingFlags
import com.mivalin.meldevel.infra.repository.SponsoredVideoRepository
import com.mivalin.meldevel.util.AnalyticsDestination
import com.mivalin.meldevel.util.AnalyticsTracker
import com.mivalin.meldevel.util.AppStateHolder
import logging.AppLogger as logger
import network.detectNetworkType
import user.settings.ItemId as VideoId
import java.util.Date

/**
 * 動画視聴トラッキング情報をTrackerに送信するUseCase。
 * 再生時間が1000ms未満の場合は送信しない。スポンサー動画の場合は視聴履歴を保存し、未送信のインプレッションを送信する。
 */
class SendVideoTrackingUseCase(
    private val context: Context,
    private val repository: SponsoredVideoRepository,
    private val networkStateProvider: AppStateHolder,
    private val tracker: AnalyticsTracker,
    private val devRepository: LoadingFlags,
) {

    /**
     * playTime is in milliseconds, as the watchedMillis log label shows. For example, a playTime
     * of 999 returns after one debug log, while 1000 goes on to send.
     */
    suspend operator fun invoke(
        videoId: VideoId,
        playTime: Long,
        duration: Long,
        playType: PlayType,
        referrer: ReferrerType,
        isSponsored: Boolean,
        contentType: VideoContentType?,
    ) {
        val isDevMode = devRepository.isLoading.value
        // The check is strict, so exactly 1000 ms counts as a watch.
        if (playTime < 1000L) {
            logger.debug("#Video SendVideoTrackingUseCase tracking not send. PlayTime: $playTime")
            return
        }
        logger.debug("#Video SendVideoTrackingUseCase tracking send. PlayTime: $playTime")
        // The network type is detected when the event is sent, not when playback started.
        val networkType = context.detectNetworkType()
        logger.debug(
            """
                #Video SendVideoTrackingUseCase trackWatchedVideo
                                                Video ID       : ${videoId.value}
                                                Video Duration : $duration
                                                PlayTime       : $playTime
                                                networkType    : $networkType
                                                playType       : $playType
                                                referrer       : $referrer
                                                isSponsored    : $isSponsored
                                                videoContentType: $contentType
            """.trimIndent()
        )
        // Date() stamps the moment of sending, so this event's timestamp is always the end of the
        // play.
        tracker.trackVideoWatch(
            videoId.value,
            duration,
            playTime,
            Date(),
            networkType,
            playType,
            referrer,
            contentType,
            isSponsored,
        )
        // For non-sponsored videos, the watch event above is the only effect.
        if (!isSponsored) {
            return
        }

        logger.debug(
            """
                #Video SendVideoTrackingUseCase saveSponsoredVideoWatchHistory
                                                videoId      : $videoId
                                                watchedMillis: $playTime
                                                playType     : $playType
            """.trimIndent()
        )
        // History is saved before the cache lookup below, so it is stored even when that lookup
        // throws.
        repository.saveWatchHistory(videoId, AppUtils.now(), playTime, playType)

        logger.debug(
            """
                #Video SendVideoTrackingUseCase sendSponsoredVideoImpression
                                                videoId:  $videoId
                                                playType: $playType
            """.trimIndent()
        )
        val sponsoredVideos = repository.sponsoredVideos
        // A missing cache entry raises IllegalStateException; the watch event and the history save
        // above have already happened by then.
        val impState = sponsoredVideos.value.firstOrNull { it.sponsoredVideo.id == videoId }
            ?: throw IllegalStateException("sendSponsoredVideoImpression: videoId $videoId is not found in Repository Cache")
        // Each play mode has its own flag, so one video can send up to two impressions: one for
        // Preview and one for PlayView. Both this when and the one in the copy below must cover
        // any mode added to PlayType.
        val isImpressionSent = when (playType) {
            PlayType.Preview -> impState.isScrollableImpSend
            PlayType.PlayView -> impState.isPickupImpSend
        }
        if (!isImpressionSent) {
            // The impression goes to both Mixpanel and Firebase, keyed by the raw video id and the
            // play type's id.
            tracker.sendEvent(
                "SponsoredVideoImpression",
                mapOf("VideoId" to videoId.value, "PlayType" to playType.id),
                setOf(AnalyticsDestination.MIXPANEL, AnalyticsDestination.FIREBASE),
            )
            logger.debug("#Video Succeed Impression sponsored video $videoId playType: $playType")
            // 送信済みフラグを立ててキャッシュを更新する
            sponsoredVideos.emit(
                sponsoredVideos.value.map {
                    // Only entries with the same id are copied with the flag set; the list is
                    // rebuilt from the cache's current value, not from the entry read above.
                    if (it.sponsoredVideo.id == videoId) {
                        when (playType) {
                            PlayType.Preview -> it.copy(isScrollableImpSend = true)
                            PlayType.PlayView -> it.copy(isPickupImpSend = true)
                        }
                    } else {
                        it
                    }
                }
            )
        }
    }
}
