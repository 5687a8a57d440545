/*
 * Starts or holds playback by setting the player's play-when-ready flag from page and lifecycle
 * conditions.
 */
package com.mivalin.meldevel.feature.video.compose

import androidx.media3.exoplayer.ExoPlayer

internal suspend fun AutoPlayCoroutine(
    exoPlayer: ExoPlayer,
    isCurrentPage: Boolean,
    isAutoPlay: Boolean,
    isResumed: Boolean,
) = with(exoPlayer) {
    // Any one false input holds playback.
    playWhenReady = isCurrentPage && isAutoPlay && isResumed
}
