package com.mivalin.meldevel.feature.question.feed.matching

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import com.mivalin.meldevel.ui.compose.showApiError

suspend fun ShowApiErrorEffect(
    snackBarHostState: SnackbarHostState,
    localContext: Context,
    apiErrorHandleState: UserSuspensionState
) {
    snackBarHostState.showApiError(
        context = localContext,
        state = apiErrorHandleState
    )
    // Runs only after showApiError returns, so if the coroutine is cancelled first, the error
    // stays set.
    apiErrorHandleState.clearError()
}
