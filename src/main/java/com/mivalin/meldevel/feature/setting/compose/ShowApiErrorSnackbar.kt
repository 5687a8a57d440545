/*
 * Shows the API error snackbar for the held error and only then clears it, so the error stays set
 * until the suspending show call returns.
 */
package com.mivalin.meldevel.feature.setting.compose

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import com.mivalin.meldevel.ui.compose.showApiErrorSnackbar

internal suspend fun ShowApiErrorSnackbar(
    snackBarHostState: SnackbarHostState,
    context: Context,
    apiErrorHandleState: UserSuspensionState,
) {
    showApiErrorSnackbar(snackBarHostState, context, apiErrorHandleState)
    apiErrorHandleState.clearError()
}
