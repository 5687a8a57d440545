package com.mivalin.meldevel.feature.video.compose

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import user.settings.SettingItem
import com.mivalin.meldevel.feature.deeplink.DeeplinkLambda
import com.mivalin.meldevel.feature.user.DispatchLambda

@Composable
@androidx.annotation.OptIn(androidx.media3.common.util.UnstableApi::class)
internal fun BoxScope.VideoPageContent(
    video: SettingItem,
    showBottomControls: Boolean,
    contentPadding: PaddingValues,
    isFullscreenState: MutableState<Boolean>,
    isLoadedState: MutableState<Boolean>,
    positionState: MutableLongState,
    durationState: MutableLongState,
    onPositionChanged: (Long) -> Unit,
    onSeekBack: (Long) -> Unit,
    onSeekForward: (Long) -> Unit,
    onShareClicked: () -> Unit,
    onBackClicked: () -> Unit,
    isActive: Boolean,
    player: ExoPlayer,
    showControllerState: MutableState<Boolean>,
    context: Context
) {
    val deeplinkLambda = remember(context) {
        DeeplinkLambda(context, 4)
    }
    // Remembered per callback and player so the view keeps the same action across recompositions;
    // reset and release both report the position and free the player.
    val onResetLambda = remember(onPositionChanged, player) {
        ReleasePlayerAction(
            onPositionReported = onPositionChanged,
            player = player
        )
    }
    val onReleaseLambda = remember(onPositionChanged, player) {
        ReleasePlayerAction(
            onPositionReported = onPositionChanged,
            player = player
        )
    }
    // update runs again when isActive changes on recomposition, so playback follows whether this
    // page is active.
    AndroidView(
        factory = deeplinkLambda,
        onReset = onResetLambda,
        onRelease = onReleaseLambda,
        update = {
            player.playWhenReady = isActive
        }
    )
    // The thumbnail and spinner stay over the player until isLoadedState becomes true.
    if (!isLoadedState.value) {
        VideoThumbnailView(video = video)
        CircularProgressIndicator()
    }
    // Both control layers are drawn only when showBottomControls is true.
    if (showBottomControls) {
        videoBottomControls(
            modifier = Modifier.align(Alignment.BottomCenter),
            contentPadding = contentPadding,
            onPlayClick = remember(video) { VideoCallback(video, 0) },
            onSeekClick = remember(video) { VideoCallback(video, 1) },
            onSetSeekPosition = remember(video, onSeekBack, onSeekForward) {
                VideoSeekCallback(video, onSeekBack, onSeekForward, 1)
            },
            onBackClicked = onBackClicked,
            currentPosition = { positionState.longValue },
            duration = { durationState.longValue },
            onShareClicked = onShareClicked,
            onSeekFromSlide = remember(player) { DispatchLambda(4, durationState, player) }
        )

        // The overlay fades with showControllerState; it reads position and play state from the
        // player itself, while duration comes from durationState.
        AnimatedVisibility(
            visible = showControllerState.value,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Play/pause decides from player.isPlaying at tap time, not from remembered state.
            VideoController(
                isPlaying = { player.isPlaying },
                currentPosition = { player.currentPosition },
                duration = { durationState.longValue },
                onRewind = { player.seekBack() },
                onPlayPause = {
                    if (player.isPlaying) {
                        player.pause()
                    } else {
                        player.play()
                    }
                },
                onFastForward = { player.seekForward() },
                isFullscreen = isFullscreenState,
                onSeekFromSlide = { player.seekTo(it) }
            )
        }
    }
}
