/*
 * Shows the auId login success message as a long snackbar, then tells the view model it was shown.
 * Because showSnackbar suspends until the snackbar is gone, the event is sent only afterwards, and
 * not at all if the coroutine is cancelled.
 */
package com.mivalin.meldevel.feature.setting.compose

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import com.mivalin.meldevel.feature.setting.SettingViewModel
import com.mivalin.meldevel.feature.setting.SettingViewState
import com.mivalin.meldevel.feature.setting.ShowedAuIdLoginSuccessMessage

suspend fun showLongSnackbarEffect(
    snackBarHostState: SnackbarHostState,
    viewState: SettingViewState,
    viewModel: SettingViewModel
) {
    snackBarHostState.showSnackbar(
        message = viewState.auIdLoginSuccessMessage,
        duration = SnackbarDuration.Long
    )
    viewModel.onAuIdEvent(ShowedAuIdLoginSuccessMessage.instance)
}
