/*
 * Sets the flag to false through the view model and keeps isProgress true while the call runs.
 */
package com.mivalin.meldevel.feature.setting.contraception

import androidx.compose.runtime.MutableState
import kotlin.coroutines.cancellation.CancellationException
import com.mivalin.meldevel.ui.compose.UserSuspensionState

internal suspend fun DisableVisibilityEffect(
    isProgress: MutableState<Boolean>,
    viewModel: ContraceptionVisibleSettingViewModel,
    apiErrorHandleState: UserSuspensionState,
) {
    isProgress.value = true
    runCatching {
        viewModel.updateContraceptionVisible(false)
    }.onFailure { e ->
        if (e is CancellationException) {
            isProgress.value = false
            throw e
        }
        apiErrorHandleState.setError(e)
    }
    isProgress.value = false
}
