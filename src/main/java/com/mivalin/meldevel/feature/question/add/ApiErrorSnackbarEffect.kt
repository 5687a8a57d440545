/*
 * Shows the API error snackbar for the given state, then clears the error; because the clear comes
 * after, an exception thrown while showing leaves the error set.
 */
package com.mivalin.meldevel.feature.question.add

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import com.mivalin.meldevel.ui.compose.showApiErrorSnackbar

internal suspend fun ApiErrorSnackbarEffect(
    snackBarHostState: SnackbarHostState,
    localContext: Context,
    apiErrorHandleState: UserSuspensionState,
) {
    showApiErrorSnackbar(snackBarHostState, localContext, apiErrorHandleState)
    apiErrorHandleState.clearError()
}
