package com.mivalin.meldevel.feature.video.compose

import androidx.media3.exoplayer.ExoPlayer
import com.mivalin.meldevel.util.extension.prepareHls
import user.settings.ItemId
import user.settings.SettingItem

/** Prepares the video's HLS source, seeks back to its start position, then calls onSeekBack. */
internal suspend fun PrepareVideoCoroutine(
    exoPlayer: ExoPlayer,
    video: SettingItem,
    onSeekBack: () -> Unit,
    initSeekPosition: (ItemId) -> Long,
) = with(exoPlayer) {
    prepareHls(video.hlsUrl.value, null)
    seekTo(initSeekPosition(video.id))
    onSeekBack()
}
