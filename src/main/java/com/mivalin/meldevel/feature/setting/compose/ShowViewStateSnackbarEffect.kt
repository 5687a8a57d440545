/*
 * Shows the auId login error message as a snackbar with default duration, and only after it is
 * dismissed or times out tells the view model it was shown.
 */
package com.mivalin.meldevel.feature.setting.compose

import androidx.compose.material3.SnackbarHostState
import com.mivalin.meldevel.feature.setting.SettingViewModel
import com.mivalin.meldevel.feature.setting.SettingViewState
import com.mivalin.meldevel.feature.setting.ShowedAuIdLoginErrorMessage

suspend fun showViewStateSnackbarEffect(
    snackBarHostState: SnackbarHostState,
    viewState: SettingViewState,
    viewModel: SettingViewModel
) {
    snackBarHostState.showSnackbar(message = viewState.auIdLoginErrorMessage)
    viewModel.onAuIdEvent(ShowedAuIdLoginErrorMessage.instance)
}
