package com.mivalin.meldevel.infra.usecase.video

import android.content.Context
import com.mivalin.meldevel.domain.model.time.DateTime
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.infra.repository.DevRepository
import com.mivalin.meldevel.infra.repository.SponsoredVideoRepository
import com.mivalin.meldevel.util.AnalyticsDestination
import com.mivalin.meldevel.util.AnalyticsTracker
import com.mivalin.meldevel.util.NetworkStateProvider
import identifier.VideoId
import logging.logger
import model.PlayType
import model.VideoContentType
import java.util.Date

/**
 * 動画視聴トラッキング情報をTrackerに送信するUseCase。
 * 再生時間が1000ms未満の場合は送信しない。スポンサー動画の場合は視聴履歴を保存し、未送信のインプレッションを送信する。
 */
class SendVideoTrackingUseCase(
    private val context: Context,
    private val repository: SponsoredVideoRepository,
    private val networkStateProvider: NetworkStateProvider,
    private val tracker: AnalyticsTracker,
    private val devRepository: DevRepository,
) {

    suspend operator fun invoke(
        videoId: VideoId,
        playTime: Long,
        duration: Long,
        playType: PlayType,
        referrer: ReferrerType,
        isSponsored: Boolean,
        contentType: VideoContentType,
    ) {
        val isDevMode = devRepository.settings.isDevMode.value
        // Plays under 1000 ms (e.g. 999) return here, so nothing is tracked or saved. Exactly 1000
        // ms is sent.
        if (playTime < 1000L) {
            logger.d("#Video SendVideoTrackingUseCase tracking not send. PlayTime: $playTime")
            return
        }
        logger.d("#Video SendVideoTrackingUseCase tracking send. PlayTime: $playTime")
        val networkType = networkStateProvider.networkState.toNetworkType()
        logger.d(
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
        // Every play that passes the 1000 ms check is tracked, sponsored or not. Only the steps
        // after the isSponsored check are sponsored-only.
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
        if (!isSponsored) {
            return
        }

        logger.d(
            """
                #Video SendVideoTrackingUseCase saveSponsoredVideoWatchHistory
                                                videoId      : $videoId
                                                watchedMillis: $playTime
                                                playType     : $playType
            """.trimIndent()
        )
        // History is saved on every qualifying sponsored play, before the impression check. It is
        // saved even when the impression was already sent, or when the cache lookup below throws.
        repository.saveSponsoredVideoWatchHistory(videoId, DateTime.now(), playTime, playType)

        logger.d(
            """
                #Video SendVideoTrackingUseCase sendSponsoredVideoImpression
                                                videoId:  $videoId
                                                playType: $playType
            """.trimIndent()
        )
        val sponsoredVideos = repository.sponsoredVideos
        // Throws if the cache has no entry for this video. By then the watch event and the history
        // entry have already been written.
        val impState = sponsoredVideos.value.firstOrNull { it.video.id == videoId }
            ?: throw IllegalStateException("sendSponsoredVideoImpression: videoId $videoId is not found in Repository Cache")
        // Preview and PlayView keep separate sent flags. One video can therefore send one
        // impression per play type for as long as the cached entry keeps its flag.
        val isImpressionSent = when (playType) {
            PlayType.Preview -> impState.isPreviewImpressionSent
            PlayType.PlayView -> impState.isPlayViewImpressionSent
        }
        if (!isImpressionSent) {
            repository.tracker.sendEvent(
                "SponsoredVideoImpression",
                mapOf("VideoId" to videoId.value, "PlayType" to playType.id),
                setOf(AnalyticsDestination.MIXPANEL, AnalyticsDestination.FIREBASE),
            )
            logger.d("#Video Succeed Impression sponsored video $videoId playType: $playType")
            // 送信済みフラグを立ててキャッシュを更新する
            sponsoredVideos.emit(
                sponsoredVideos.value.map {
                    // Only the entry for this video is copied. All other entries are emitted
                    // unchanged.
                    if (it.video.id == videoId) {
                        when (playType) {
                            PlayType.Preview -> it.copy(isPreviewImpressionSent = true)
                            PlayType.PlayView -> it.copy(isPlayViewImpressionSent = true)
                        }
                    } else {
                        it
                    }
                }
            )
        }
    }
}
