/*
 * Reports an API error through a Compose snackbar host and then resets the error state object
 * passed in.
 */
package com.mivalin.meldevel.feature.question.answerrequest

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.mivalin.meldevel.ui.compose.UserSuspensionState as ApiErrorHandleState
import com.mivalin.meldevel.ui.compose.showApiErrorSnackbar

// Shows the API error snackbar, then clears the error state.
suspend fun apiErrorSnackbarContinuation(snackbarHostState: SnackbarHostState, context: Context, apiErrorHandleState: ApiErrorHandleState) {
    showApiErrorSnackbar(snackbarHostState, context, apiErrorHandleState)
    // Runs only after the snackbar call returns; if that call throws, the error stays set.
    apiErrorHandleState.clearError()
}
