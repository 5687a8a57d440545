package com.mivalin.meldevel.feature.video.compose

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.filter
import user.settings.SettingItem

/**
 * Adds the span watched up to each paused or sought position (positionState, written by VideoPlayerListener) to
 * watchedMsState, from the segment's start position. Suspends until cancelled.
 */
internal suspend fun TrackWatchedTimeCollector(
    positionState: MutableLongState,
    startPositionState: MutableLongState,
    video: SettingItem,
    watchedMsState: MutableLongState,
) {
    snapshotFlow { positionState.longValue }
        .filter { it > 0L }
        .collect(WatchTimeCollector(startPositionState, video, watchedMsState, positionState))
}
