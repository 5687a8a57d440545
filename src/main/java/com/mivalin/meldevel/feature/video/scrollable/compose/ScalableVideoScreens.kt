package com.mivalin.meldevel.feature.video.scrollable.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.video.compose.VideoShowPage
import user.settings.SettingItem

/** The video a page of the scrollable feed plays. */
sealed interface ScalableVideoSource {
    val video: SettingItem

    data class NormalVideo(override val video: user.settings.NormalVideo) : ScalableVideoSource

    data class SponsoredVideo(override val video: user.settings.SponsoredVideo) : ScalableVideoSource
}

/** A page whose item is not loaded yet. */
@Composable
fun PlaceholderVideoContent(pageNum: Int) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** A normal video's page; its link opens the video's external page (onHashtagClicked). */
@Composable
fun ScalableVideoScreen(
    videoSource: ScalableVideoSource,
    referrerType: ReferrerType,
    showVideoTagButton: Boolean,
    onWatchNowClicked: VideoClickHandler,
    onHashtagClicked: VideoClickHandler,
    videoCount: Int,
    modifier: Modifier,
    muteStateMap: SnapshotStateMap<Any?, Any?>,
    onTracking: (ScrollableContentScope) -> Unit,
    isVisible: MutableState<Boolean>,
) {
    ScalableVideoPage(videoSource.video, modifier, muteStateMap, onTracking, isVisible) { onHashtagClicked(videoSource.video) }
}

/** A sponsored video's page; its link opens the sponsor's page (onWatchNowClicked). */
@Composable
fun ScalableSponsoredVideoScreen(
    videoSource: ScalableVideoSource,
    onWatchNowClicked: VideoClickHandler,
    onHashtagClicked: VideoClickHandler,
    tags: List<String>,
    referrerType: ReferrerType,
    video: SettingItem,
    videoIndex: Int,
    videoCount: Int,
    modifier: Modifier,
    muteStateMap: SnapshotStateMap<Any?, Any?>,
    onTracking: (ScrollableContentScope) -> Unit,
    isVisible: MutableState<Boolean>,
) {
    ScalableVideoPage(video, modifier, muteStateMap, onTracking, isVisible) { onWatchNowClicked(video) }
}

@Composable
private fun ScalableVideoPage(
    video: SettingItem,
    modifier: Modifier,
    muteStateMap: SnapshotStateMap<Any?, Any?>,
    onTracking: (ScrollableContentScope) -> Unit,
    isVisible: MutableState<Boolean>,
    onLinkClicked: () -> Unit,
) {
    // The map is shared by every page, so one mute choice holds for the whole feed; muted until turned on.
    val isMute = { muteStateMap[MUTE_KEY] as? Boolean ?: true }
    VideoShowPage(
        modifier = modifier.fillMaxSize(),
        video = video,
        isLoaded = isVisible.value,
        initSeekPosition = { 0L },
        isMute = isMute,
        onMuteToggled = { muteStateMap[MUTE_KEY] = !isMute() },
        onPlayerDisposed = {},
        onLinkClicked = onLinkClicked,
        onTrackEvent = onTracking,
    )
}

private const val MUTE_KEY = "mute"
