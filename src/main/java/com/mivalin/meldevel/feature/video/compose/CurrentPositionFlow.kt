/*
 * Polls a Player forever and emits its position only while it is playing, so collectors keep the
 * last value during pauses.
 */
package com.mivalin.meldevel.feature.video.compose

import androidx.media3.common.Player
import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun Player.currentPositionFlow(updateFrequency: Duration): Flow<Long> = flow {
    while (true) {
        if (isPlaying) {
            emit(currentPosition)
        }
        // The delay also runs when nothing is emitted, so the loop never spins; it ends only when
        // the collector is cancelled.
        delay(updateFrequency)
    }
}
