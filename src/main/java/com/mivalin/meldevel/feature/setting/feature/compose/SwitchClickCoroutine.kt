/*
 * Wraps a suspending click handler so that the progress flag is true while the handler runs and
 * false once it returns.
 */
package com.mivalin.meldevel.feature.setting.feature.compose

import androidx.compose.runtime.MutableState

class SwitchClickCoroutine(
    private val toggleProgressState: MutableState<Boolean>,
    private val onSwitchClicked: suspend () -> Unit,
) {
    suspend operator fun invoke() {
        toggleProgressState.value = true
        onSwitchClicked()
        toggleProgressState.value = false
    }
}
