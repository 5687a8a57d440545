/*
 * Shows a snackbar for the given API error state, then calls clearError on it; the scaffold runs
 * this once an error is flagged.
 */
package com.mivalin.meldevel.feature.setting.contraception

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import com.mivalin.meldevel.ui.compose.showApiErrorSnackbar

internal suspend fun ApiErrorEffect(
    state: SnackbarHostState,
    context: Context,
    apiErrorHandleState: UserSuspensionState,
) {
    showApiErrorSnackbar(state, context, apiErrorHandleState)
    apiErrorHandleState.clearError()
}
