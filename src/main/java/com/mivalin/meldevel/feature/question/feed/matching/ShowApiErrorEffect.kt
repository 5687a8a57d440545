package com.mivalin.meldevel.feature.question.feed.matching

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import com.mivalin.meldevel.ui.compose.showApiErrorSnackbar

suspend fun ShowApiErrorEffect(
    snackBarHostState: SnackbarHostState,
    localContext: Context,
    apiErrorHandleState: UserSuspensionState
) {
    showApiErrorSnackbar(
        state = snackBarHostState,
        context = localContext,
        apiErrorState = apiErrorHandleState
    )
    // Runs only after showApiErrorSnackbar returns, so if the coroutine is cancelled first, the error
    // stays set.
    apiErrorHandleState.clearError()
}
