/*
 * Acts as a Boolean callback on a PlayerController, with the behaviour chosen by mode. Mode 0
 * fades the thumbnail out on true and back in on false over 300 ms, and fillAfter keeps the final
 * alpha. Any other mode starts or stops the controller's video player and emits on its playing or
 * paused subject.
 */
package app.ui

import android.view.animation.AlphaAnimation

public class PlayerCallback(
    private val owner: PlayerController,
    private val mode: Int,
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        when (mode) {
            0 -> {
                val thumbnail = owner.thumbnailView
                if (value) {
                    thumbnail.startAnimation(AlphaAnimation(1.0f, 0.0f).also {
                        it.duration = 300
                        it.fillAfter = true
                    })
                } else {
                    thumbnail.startAnimation(AlphaAnimation(0.0f, 1.0f).also {
                        it.duration = 300
                        it.fillAfter = true
                    })
                }
            }
            else -> {
                val player = owner.videoView
                if (value) {
                    player.player?.run {
                        if (isPlaying.not()) {
                            // The video restarts from the beginning only when it is not already
                            // playing, so a true received during playback only signals
                            // playingSubject.
                            seekTo(0L)
                            playWhenReady = true
                        }
                    }
                    owner.playingSubject.onNext(Unit)
                } else {
                    player.player?.playWhenReady = false
                    owner.pausedSubject.onNext(Unit)
                }
            }
        }
    }
}
