/*
 * Shows the current API error held in the suspension state as a snackbar, then clears that error.
 * The effect runs as a suspend call on a coroutine scope.
 */
package com.mivalin.meldevel.feature.setting.feature

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import com.mivalin.meldevel.ui.compose.showApiErrorSnackbar
import kotlinx.coroutines.CoroutineScope

internal class ApiErrorSnackbarEffect(
    private val snackBarHostState: SnackbarHostState,
    private val context: android.content.Context,
    private val apiErrorHandleState: UserSuspensionState,
) {
    @Suppress("SuspendFunWithCoroutineScopeReceiver")
    suspend operator fun CoroutineScope.invoke() {
        showApiErrorSnackbar(snackBarHostState, context, apiErrorHandleState)
        // This runs only after the snackbar call returns, so the error is reset after it has been
        // shown and not before.
        apiErrorHandleState.clearError()
    }
}
