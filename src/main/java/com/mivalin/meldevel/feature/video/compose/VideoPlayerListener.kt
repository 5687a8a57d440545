/*
 * Turns ExoPlayer callbacks for one video into Compose state. It tracks whether the video is
 * playing, its duration, where the current play run started and where it was paused. At each end
 * and at each loop-around it passes the accumulated watch time to reportTrackEvent. The three
 * callbacks share the seekedRef and endedRef flags so that a pause caused by a seek, or one that
 * follows the end, does not overwrite the recorded position. A loop limit from maxRepeatProvider
 * can switch repeat off.
 */
package com.mivalin.meldevel.feature.video.compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import logging.AppLogger
import kotlin.jvm.internal.Ref
import user.settings.SettingItem

/**
 * The states and refs are owned by the caller, which reads them. seekedRef and endedRef are plain
 * mutable flags, not observable state.
 */
internal class VideoPlayerListener(
    private val durationState: MutableLongState,
    private val player: ExoPlayer,
    private val isEndedState: MutableState<Boolean>,
    private val onEnded: () -> Unit,
    private val playStartPositionState: MutableLongState,
    private val watchedMsState: MutableLongState,
    private val endedRef: Ref.BooleanRef,
    private val video: SettingItem,
    private val onWatchedTimeChanged: (VideoWatchTrackingInfo) -> Unit,
    private val positionState: MutableLongState,
    private val isPlayingState: MutableState<Boolean>,
    private val seekedRef: Ref.BooleanRef,
    private val maxRepeatProvider: () -> Int?,
    private val repeatCountState: MutableIntState,
) : Player.Listener {

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        AppLogger.debug("#Video ShowPage exo.onIsPlayingChanged: $isPlaying")
        isPlayingState.value = isPlaying
        // Each play start begins a new run. The run records its start offset and clears the
        // position and both flags, so later duration arithmetic measures from this point.
        if (isPlaying) {
            AppLogger.debug("#Video ShowPage exo.onPlayed " + "currentPosition：${player.currentPosition}")
            positionState.longValue = 0L
            playStartPositionState.longValue = player.currentPosition
            seekedRef.element = false
            endedRef.element = false
        } else if (!seekedRef.element) {
            if (!endedRef.element) {
                AppLogger.debug("#Video ShowPage exo.onPaused " + "currentPosition：${player.currentPosition}")
                positionState.longValue = player.currentPosition
            }
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        AppLogger.debug("#Video ShowPage exo.onPlaybackStateChanged: $playbackState")
        when (playbackState) {
            Player.STATE_READY -> {
                // The duration can be negative while it is unknown, so it is clamped to 0.
                durationState.longValue = player.duration.coerceAtLeast(0L)
                isEndedState.value = true
            }

            Player.STATE_ENDED -> {
                AppLogger.debug("#Video ShowPage exo.onEnded")
                onEnded()
                // Watch time adds the span from the run's start to the end of the media; for
                // example, duration 30000 with start 12000 adds 18000 ms.
                val currentTime = (player.duration - playStartPositionState.longValue).coerceAtLeast(0L)
                val watchedMs = watchedMsState.longValue + currentTime
                reportTrackEvent(video, durationState, onWatchedTimeChanged, watchedMsState, playStartPositionState, positionState, watchedMs)
                // endedRef stays set until the next play start, so a later pause callback leaves
                // positionState alone.
                endedRef.element = true
            }
        }
    }

    /**
     * Errors are only logged; no state is changed here.
     */
    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        AppLogger.debug("#Video ShowPage exo.onPlayerError: ${error.errorCodeName} $error")
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int,
    ) {
        super.onPositionDiscontinuity(oldPosition, newPosition, reason)
        AppLogger.debug("""#Video ShowPage exo.onPositionDiscontinuity: ${oldPosition.positionMs} to ${newPosition.positionMs} by $reason""")
        // シークの判定
        if (player.playWhenReady && reason == Player.DISCONTINUITY_REASON_SEEK) {
            // The position from before the seek is kept, and seekedRef stops the pause that
            // follows from replacing it.
            positionState.longValue = oldPosition.positionMs
            seekedRef.element = true
            AppLogger.debug("#Video ShowPage exo.onSought: eventTime: ${oldPosition.positionMs}, isPlaying: ${player.isPlaying}")
        }
        // REPEATになった場合
        else if (player.playWhenReady && reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
            AppLogger.debug("#Video ShowPage exo.onRepeated")
            // A loop-around counts as the run reaching the media's end, so watch time uses the
            // same formula as STATE_ENDED.
            val playedTime = (player.duration - playStartPositionState.longValue).coerceAtLeast(0L)
            val watchedMs = watchedMsState.longValue + playedTime
            reportTrackEvent(video, durationState, onWatchedTimeChanged, watchedMsState, playStartPositionState, positionState, watchedMs)
            // 再生回数制限指定があるかチェック
            val maxRepeatCount = maxRepeatProvider()
            // A null limit means the video loops without limit. With a limit of 2, the second
            // loop-around turns repeat off, so the item plays through once more and then stops.
            // repeatCountState is never reset in this class.
            if (maxRepeatCount != null) {
                repeatCountState.intValue += 1
                if (repeatCountState.intValue >= maxRepeatCount) {
                    player.repeatMode = Player.REPEAT_MODE_OFF
                }
            }
        }
    }
}
