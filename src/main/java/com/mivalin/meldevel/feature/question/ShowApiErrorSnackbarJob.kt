/*
 * Displays an API error snackbar from the given suspension state and then clears that state's
 * error.
 */
package com.mivalin.meldevel.feature.question

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import com.mivalin.meldevel.ui.compose.showApiErrorSnackbar

internal class ShowApiErrorSnackbarJob(
        private val snackBarHostState: SnackbarHostState,
        private val context: Context,
        private val apiErrorHandleState: UserSuspensionState
) {
    suspend fun run() {
        showApiErrorSnackbar(snackBarHostState, context, apiErrorHandleState)
        // Runs only after the suspending show call returns, so if the coroutine is cancelled while
        // showing, the error is kept.
        apiErrorHandleState.clearError()
    }
}
