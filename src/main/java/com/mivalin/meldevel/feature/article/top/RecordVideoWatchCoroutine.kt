/*
 * Records a video watch by passing all seven arguments unchanged to
 * videoContentsUseCase.recordWatch; any Throwable the call throws is caught and handed to
 * up.a_2.a.d, so the caller never sees a failure.
 */
package com.mivalin.meldevel.feature.article.top

import analytics.VideoContentType
import analytics.VideoPlayType
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import video.VideoId

// Sends the watch record through the use case; any failure is only logged.
internal suspend fun ArticleTopViewModel.recordVideoWatchCoroutine(
    videoId: VideoId,
    watchedMillis: Long,
    videoDuration: Long,
    playType: VideoPlayType,
    referrer: ReferrerType,
    isSponsored: Boolean,
    contentType: VideoContentType,
) {
    try {
        videoContentsUseCase.recordWatch(videoId, watchedMillis, videoDuration, playType, referrer, isSponsored, contentType)
    } catch (e: Throwable) {
        up.a_2.a.d(e)
    }
}
