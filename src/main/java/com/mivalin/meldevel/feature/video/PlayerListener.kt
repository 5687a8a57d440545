/*
 * Turns player callbacks into watch segments for VideoShowActivity. Each start pushes the current
 * position to the activity's playStartSubject, and the matching stop, seek or end pushes one
 * position to playFinishedSubject. Both listeners share one BooleanRef, which is set once a
 * segment is closed and cleared on the next start, so a pause that follows a seek or the end is
 * not reported twice. Reaching the end also signals completion, rewinds and pauses the player.
 */
package com.mivalin.meldevel.feature.video

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import io.reactivex.subjects.PublishSubject
import logging.AppLogger
import kotlin.jvm.internal.Ref

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class PlayerListener(
    val activity: VideoShowActivity,
    val player: ExoPlayer,
    val playStartSubject: PublishSubject<Any>,
    val isPlayFinished: Ref.BooleanRef
) : Player.Listener {

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        val isPlayFinished = this.isPlayFinished
        val activity = this.activity
        val player = this.player
        // Each start opens a segment, and the flag is cleared so that the next stop closes it.
        if (isPlaying) {
            AppLogger.debug("#Video onPlayStarted currentPosition：${player.currentPosition}")
            // Feeds the per-player subject that observeOnce subscribes to, apart from the
            // activity's position stream.
            playStartSubject.onNext(Unit)
            activity.playStartSubject.onNext(player.currentPosition)
            isPlayFinished.element = false
        } else if (!isPlayFinished.element) {
            AppLogger.debug("#Video onPlayFinished currentPosition：${player.currentPosition}")
            activity.playFinishedSubject.onNext(player.currentPosition)
            isPlayFinished.element = true
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        val player = this.player
        val activity = this.activity
        when (playbackState) {
            Player.STATE_BUFFERING -> Unit
            // At the end the segment is closed at the full duration rather than the current
            // position. The flag is set first, so a later not-playing callback does not report
            // again.
            Player.STATE_ENDED -> {
                activity.playFinishedSubject.onNext(player.duration)
                isPlayFinished.element = true
                activity.completedSubject.onNext(Unit)
                // Rewinds and sets playWhenReady false, so the video waits at its start instead of
                // replaying.
                player.seekToDefaultPosition()
                player.playWhenReady = false
                // Subscribes again for a single emission of this player's start subject.
                VideoShowActivity.observeOnce(playStartSubject, activity)
            }
            Player.STATE_READY -> {
                // Copies the duration into the activity's view model each time the player becomes
                // ready.
                activity.viewModel.watchedMillis = player.duration
            }
        }
    }
}

/**
 * A seek during playback closes the watched segment at the position left, like a stop, and marks it
 * finished so that the pause the seek causes is not reported again; the next start opens a new one.
 */
class VideoSeekListener(
    val player: ExoPlayer,
    val activity: VideoShowActivity,
    val isPlayFinished: Ref.BooleanRef
) : AnalyticsListener {

    override fun onPositionDiscontinuity(
        eventTime: AnalyticsListener.EventTime,
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        // Seeks while paused, jumps with any other reason, and seeks after the segment is already
        // closed are ignored. For example, a seek from 12000 to 30000 during playback emits 12000.
        if (player.playWhenReady && reason == Player.DISCONTINUITY_REASON_SEEK && !isPlayFinished.element) {
            AppLogger.debug("#Video onSought from ${oldPosition.positionMs} to ${newPosition.positionMs}")
            activity.playFinishedSubject.onNext(oldPosition.positionMs)
            isPlayFinished.element = true
        }
    }
}
