package com.mivalin.meldevel.feature.video.compose

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import user.settings.SettingItem
import user.settings.SponsoredVideo

/** A normal video of the recommended pager: plays muted while [playing], no controls; a tap opens it. */
@Composable
internal fun RecommendedVideoPage(context: Context, smallVideo: SettingItem, playing: Boolean, onClick: () -> Unit) {
    VideoShowPage(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(9f / 16f)
            .clickable(onClick = onClick),
        video = smallVideo,
        isLoaded = playing,
        showBottomControls = false,
        initSeekPosition = { 0L },
        isMute = { true },
        onMuteToggled = {},
        onPlayerDisposed = {},
        onTrackEvent = {},
    )
}

/**
 * A sponsored video of the recommended pager: plays muted while [playing]; a tap on the video opens it, the
 * sponsor strip at the bottom opens the sponsor's link. Each watch report goes to [onTracking]; once the watched
 * time reaches the video's length, [onSponsoredVideoPlayEnded] gets the watched time and the length in seconds.
 */
@Composable
internal fun SponsoredVideoPage(
    item: SponsoredVideo,
    aspectRatio: Float,
    playing: Boolean,
    onVideoClick: () -> Unit,
    onLinkClick: () -> Unit,
    referrerType: ReferrerType,
    onSponsoredVideoPlayEnded: (Float, Float) -> Unit,
    onTracking: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxWidth().aspectRatio(aspectRatio)) {
        VideoShowPage(
            modifier = Modifier.clickable(onClick = onVideoClick),
            video = item,
            isLoaded = playing,
            showBottomControls = false,
            initSeekPosition = { 0L },
            isMute = { true },
            onMuteToggled = {},
            onPlayerDisposed = {},
            onTrackEvent = { info ->
                onTracking()
                if (info.trackWatchedMillis >= info.videoDuration) {
                    onSponsoredVideoPlayEnded(info.trackWatchedMillis / 1000f, info.videoDuration / 1000f)
                }
            },
        )
        SponsoredVideoInformation(video = item, onLinkClicked = { onLinkClick() })
    }
}
