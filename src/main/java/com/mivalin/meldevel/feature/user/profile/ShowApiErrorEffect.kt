/*
 * A function object whose type is suspend (CoroutineScope) -> Unit, so it can be passed wherever a
 * block of that type is expected. Each call shows a snackbar for the API error held in the state
 * and then clears that error.
 */
package com.mivalin.meldevel.feature.user.profile

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import com.mivalin.meldevel.ui.compose.showApiErrorSnackbar
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ShowApiErrorEffect(
    private val snackBarHostState: SnackbarHostState,
    private val localContext: Context,
    private val apiErrorHandleState: UserSuspensionState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        showApiErrorSnackbar(
            state = snackBarHostState,
            context = localContext,
            apiErrorState = apiErrorHandleState
        )
        // This runs only after showApiErrorSnackbar returns. If that call is cancelled, the
        // exception skips this line and the error stays set.
        apiErrorHandleState.clearError()
    }
}
