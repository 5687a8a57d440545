package com.mivalin.meldevel.feature.video.compose

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import user.settings.NormalVideo
import user.settings.SettingItem
import user.settings.SponsoredVideo

/**
 * The player surface of VideoShowPage with its thumbnail (until the player is ready) and, when showBottomControls,
 * the tap overlay (rewind / play-pause / forward) and the bottom bar (title, mute, seek bar).
 *
 * @param readyState set by VideoPlayerListener once the player is ready
 * @param durationState the video's duration, set by VideoPlayerListener
 * @param isPlayingState set by VideoPlayerListener
 * @param currentPositionState the position, updated while playing
 * @param showControllerState toggled by a tap on the page
 */
@Composable
@androidx.annotation.OptIn(androidx.media3.common.util.UnstableApi::class)
internal fun BoxScope.VideoPageContent(
    context: Context,
    onPlayerDisposed: (ExoPlayer) -> Unit,
    player: ExoPlayer,
    isLoaded: Boolean,
    readyState: MutableState<Boolean>,
    video: SettingItem,
    showBottomControls: Boolean,
    contentPadding: PaddingValues,
    onWatchedTimeChanged: (Long) -> Unit,
    onPlaybackPositionChanged: (Long) -> Unit,
    isMute: () -> Boolean,
    durationState: MutableLongState,
    onMuteToggled: () -> Unit,
    showControllerState: MutableState<Boolean>,
    currentPositionState: MutableLongState,
    isPlayingState: MutableState<Boolean>,
    onLinkClicked: () -> Unit,
) {
    // The position is reported before the player is released.
    val onReleaseLambda = remember(onWatchedTimeChanged, player) {
        ReleasePlayerAction(onPositionReported = onWatchedTimeChanged, player = player)
    }
    AndroidView(
        factory = { PlayerView(context).apply { useController = false; this.player = player } },
        modifier = Modifier.fillMaxSize(),
        onRelease = onReleaseLambda,
    )
    DisposableEffect(player) { onDispose { onPlayerDisposed(player) } }
    LaunchedEffect(currentPositionState.longValue) { onPlaybackPositionChanged(currentPositionState.longValue) }

    // The thumbnail and spinner stay over the player until it is ready.
    if (!isLoaded || !readyState.value) {
        VideoThumbnailView(video = video)
        if (isLoaded) CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
    }
    if (showBottomControls) {
        AnimatedVisibility(visible = showControllerState.value, enter = fadeIn(), exit = fadeOut()) {
            VideoCenterControls(
                modifier = Modifier.fillMaxSize(),
                isPlaying = { isPlayingState.value },
                onPauseToggled = { if (player.isPlaying) player.pause() else player.play() },
                onRewindClicked = { player.seekBack() },
                onForwardClicked = { player.seekForward() },
            )
        }
        VideoBottomControls(
            modifier = Modifier.align(Alignment.BottomCenter),
            padding = contentPadding,
            videoTitle = { video.title },
            copyright = { video.copyright },
            infoState = {
                when (video) {
                    is NormalVideo -> NormalVideoInfo(video.description, onLinkClicked)
                    is SponsoredVideo -> SponsoredVideoInfo(onLinkClicked)
                    else -> null
                }
            },
            isMute = isMute,
            totalDuration = { durationState.longValue },
            currentTime = { currentPositionState.longValue },
            onMuteToggled = onMuteToggled,
            onSeekChanged = { player.seekTo(it.toLong()) },
        )
    }
}
