/*
 * Keeps currentPositionState in step with the player's position, polling every 200 ms; the call
 * suspends until its coroutine is cancelled.
 */
package com.mivalin.meldevel.feature.video.compose

import androidx.compose.runtime.MutableLongState
import androidx.media3.exoplayer.ExoPlayer
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal suspend fun CurrentPositionEffect(player: ExoPlayer, currentPositionState: MutableLongState) {
    player
        .currentPositionFlow(updateFrequency = 200.milliseconds)
        .flowOn(Dispatchers.Main)
        .collect { currentPositionState.longValue = it }
}
