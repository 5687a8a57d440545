/*
 * Acts on a video question view holder's player controller, according to kind. Kind 0 disposes
 * both subjects and releases the player. Kind 1 stores the ended flag. Kind 2 hides the video view
 * and publishes false. Higher kinds release the player and detach it. Unit is always returned.
 */
package com.mivalin.meldevel.feature.question

import android.view.View

class PlayerLifecycleHandler(val owner: VideoQuestionViewHolder, val kind: Int) :
    (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                owner.playingSubject.dispose()
                owner.playerController().apply {
                    videoView.player?.release()
                    pausedSubject.dispose()
                }
            }

            1 -> {
                owner.playerController().ended = value as Boolean
            }

            2 -> {
                owner.playerController().apply {
                    videoView.visibility = View.INVISIBLE
                    visibilitySubject.onNext(false)
                }
            }

            else -> {
                owner.playerController().let {
                    it.videoView.player?.release()
                    // Clearing the reference after release makes the null-safe release above do
                    // nothing on a repeated call.
                    it.videoView.player = null
                }
            }
        }

        return Unit
    }

}
