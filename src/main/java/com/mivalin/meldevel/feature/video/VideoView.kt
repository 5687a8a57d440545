/*
 * Frame layout that logs when it is attached and detached. Each message is tagged with the hash
 * code of the player in its child PlayerView, or null when no player is set. The child views are
 * found lazily, and the listener accessors hold nothing.
 */
package com.mivalin.meldevel.feature.video

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.media3.ui.PlayerView
import com.mivalin.meldevel.ui.compose.ShakeKeyframes
import logging.AppLogger

class VideoView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val playerView by lazy { VideoViewFinder(this, 0)() as PlayerView }
    private val thumbnailImage by lazy { VideoViewFinder(this, 1)() as ImageView }

    fun log(message: String) {
        val logger = AppLogger
        // The tag is set before each message, so it reflects the player at call time. The first
        // call here also triggers the lazy lookup of playerView.
        logger.setTag("VideoView Player:[${playerView.player?.hashCode()}]")
        logger.debug(message)
    }

    fun getListener(): ShakeKeyframes? {
        // Always null, and setListener discards its argument.
        return null
    }

    fun setListener(listener: ShakeKeyframes?) {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        log("call onAttachedToWindow()")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        log("call onDetachedFromWindow()")
    }
}
