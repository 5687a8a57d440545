/*
 * Calls prepareHls with the video's HLS URL and referrer type, then seeks to the position looked
 * up by the video's id.
 */
package com.mivalin.meldevel.feature.video.compose

import androidx.media3.exoplayer.ExoPlayer
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.util.extension.prepareHls
import user.settings.ItemId
import user.settings.SettingItem

internal suspend fun SeekToInitialPositionCoroutine(
    exoPlayer: ExoPlayer,
    video: SettingItem,
    referrerType: () -> ReferrerType,
    initSeekPosition: (ItemId) -> Number
) = with(exoPlayer) {
    prepareHls(video.hlsUrl.value, referrerType())
    // Any Number is accepted; toLong truncates it, so 1500.9 becomes a seek to 1500 ms.
    seekTo(initSeekPosition(video.id).toLong())
}
