package com.mivalin.meldevel.feature.user.profile

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import com.mivalin.meldevel.ui.compose.showApiErrorSnackbar

class ShowApiErrorEffect(
    private val snackBarHostState: SnackbarHostState,
    private val localContext: Context,
    private val apiErrorHandleState: UserSuspensionState
) {
    suspend operator fun invoke() {
        showApiErrorSnackbar(
            state = snackBarHostState,
            context = localContext,
            apiErrorState = apiErrorHandleState
        )
        // Cleared only after the snackbar call returns, so the same error is not shown again on
        // the next invoke.
        apiErrorHandleState.clearError()
    }
}
