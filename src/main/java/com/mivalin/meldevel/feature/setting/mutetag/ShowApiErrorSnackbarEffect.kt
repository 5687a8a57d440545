/*
 * Coroutine body that shows the current API error from apiErrorHandleState as a snackbar.
 */
package com.mivalin.meldevel.feature.setting.mutetag

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import com.mivalin.meldevel.ui.compose.showApiErrorSnackbar
import kotlinx.coroutines.CoroutineScope

class ShowApiErrorSnackbarEffect(
    private val snackBarHostState: SnackbarHostState,
    private val context: Context,
    private val apiErrorHandleState: UserSuspensionState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        showApiErrorSnackbar(snackBarHostState, context, apiErrorHandleState)
        // Cleared only after showApiErrorSnackbar returns, so the error stays set for as long as
        // that call suspends.
        apiErrorHandleState.clearError()
    }
}
