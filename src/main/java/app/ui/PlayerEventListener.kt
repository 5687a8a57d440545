/*
 * Listens to an ExoPlayer and turns its events into watch tracking on the VideoViewModel and
 * signals on the PlayerController. Pausing records progress, while starting or resuming records a
 * start time and the network type. The playback state drives a single re-prepare after an error
 * and an end latch that emits readySubject once per play-through. Both idleReprepared and
 * controller.ended are reset when the player reaches READY, so each rule applies again after every
 * successful load.
 */
package app.ui

import android.content.Context
import android.view.View
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.video.VideoViewModel
import com.mivalin.meldevel.util.extension.prepareHls
import logging.AppLogger
import network.detectNetworkType
import java.util.Date

public class PlayerEventListener(
    private val player: ExoPlayer,
    private val viewModel: VideoViewModel,
    private val context: Context?,
    private val controller: PlayerController
) : Player.Listener {

    /**
     * Prevents a re-prepare loop: if the retry fails too, later error idles do nothing until the
     * player becomes ready.
     */
    private var idleReprepared = false

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        AppLogger.debug("#Player isPlaying:$isPlaying")
        AppLogger.debug("#Player currentPosition:${player.currentPosition}")
        when {
            isPlaying.not() -> {
                // 進捗記録
                viewModel.trackWatchProgress(player.currentPosition, player.duration)
            }
            else -> {
                // 開始イベント記録
                val networkType = context!!.detectNetworkType()
                viewModel.watchStartDate = Date()
                viewModel.networkType = networkType

                // 進捗リセット
                viewModel.progressTickCount = 0
            }
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        AppLogger.debug("#Player playbackState:$playbackState")
        when (playbackState) {
            // Idle after an error re-prepares the current video's HLS source once until it is ready again.
            Player.STATE_IDLE -> {
                if (player.playerError != null && !idleReprepared) {
                    idleReprepared = true
                    val src = viewModel.currentVideo.hlsUrl.value
                    player.prepareHls(src, ReferrerType.QuestionShow)
                }
            }
            Player.STATE_ENDED -> {
                when {
                    controller.ended -> Unit // 既に終了している場合はコールしない
                    else -> {
                        controller.readySubject.onNext(Unit)
                        controller.ended = true // ラッチ
                    }
                }
            }
            Player.STATE_READY -> {
                idleReprepared = false
                controller.ended = false
            }
        }
    }

    public override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        super.onPositionDiscontinuity(oldPosition, newPosition, reason)
        // Only automatic moves to the next item count here; seeks and other discontinuities return
        // early, and the finished item is then recorded at its full duration.
        if (reason != Player.DISCONTINUITY_REASON_AUTO_TRANSITION) return
        // 進捗記録
        viewModel.trackWatchProgress(player.duration, player.duration)

        // 進捗イベント送信判定
        val nextLimit = viewModel.remoteConfig.tutorialDiagnosisFlow().reader()
        // For example, with a limit of 3, a tick count of 1 and a resumed view model, a fresh
        // watch start is recorded. With a tick count of 3, the controls are hidden and the overlay
        // is shown instead.
        if (nextLimit > viewModel.progressTickCount && viewModel.isResumed) {
            // 再開イベント記録
            val networkType = context!!.detectNetworkType()
            viewModel.watchStartDate = Date()
            viewModel.networkType = networkType
        } else {
            // 終了判定
            controller.visibilitySubject.onNext(false)
            controller.overlayView?.visibility = View.VISIBLE
        }
    }
}
