/*
 * Suspends, then clears the shared controller-visibility state so the UI hides the controller.
 */
package com.mivalin.meldevel.feature.video.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * 3秒後にコントローラーを非表示にする
 */
internal suspend fun HideControllerAfterDelay(showControllerState: MutableState<Boolean>) = with(showControllerState) {
    // Cancelling the coroutine during this wait leaves the controller shown.
    delay(3000)
    value = false
}
