/*
 * Sets the player's volume to 0 when isMute() returns true, otherwise to full volume 1.
 */
package com.mivalin.meldevel.feature.video.compose

import androidx.media3.exoplayer.ExoPlayer

internal suspend fun MuteVolumeEffect(player: ExoPlayer, isMute: () -> Boolean) {
    player.volume = if (isMute()) 0f else 1f
}
