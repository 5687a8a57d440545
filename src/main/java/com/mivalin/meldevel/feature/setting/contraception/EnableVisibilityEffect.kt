/*
 * Sets the flag to true through the view model, disabling the switch through isProgress until the
 * call ends.
 */
package com.mivalin.meldevel.feature.setting.contraception

import androidx.compose.runtime.MutableState
import kotlin.coroutines.cancellation.CancellationException
import com.mivalin.meldevel.ui.compose.UserSuspensionState

internal suspend fun EnableVisibilityEffect(
    isProgress: MutableState<Boolean>,
    viewModel: ContraceptionVisibleSettingViewModel,
    apiErrorHandleState: UserSuspensionState,
) {
    isProgress.value = true
    runCatching {
        viewModel.updateContraceptionVisible(true)
    }.onFailure { e ->
        if (e is CancellationException) {
            isProgress.value = false
            throw e
        }
        apiErrorHandleState.setError(e)
    }
    isProgress.value = false
}
