/*
 * Acts as a function taking a player view: it hands the player's current position to a callback,
 * then releases that player.
 */
package com.mivalin.meldevel.feature.video.compose

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

internal class ReleasePlayerAction(
    private val onPositionReported: (Long) -> Unit,
    private val player: ExoPlayer
) : (PlayerView) -> Unit {
    override fun invoke(it: PlayerView) {
        onPositionReported(player.currentPosition)
        player.release()
    }
}
