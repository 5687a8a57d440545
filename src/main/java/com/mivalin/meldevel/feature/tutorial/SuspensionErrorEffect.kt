package com.mivalin.meldevel.feature.tutorial

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import com.mivalin.meldevel.ui.compose.showApiErrorSnackbar
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The tutorial scaffold's error effect: shows the stored API error in the snackbar, then clears it. The continuation
 * argument is the compiled suspend lambda's completion, always null from its caller.
 */
class SuspensionErrorEffect(
    private val snackBarHostState: SnackbarHostState,
    private val localContext: Context,
    private val suspensionState: UserSuspensionState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        showApiErrorSnackbar(
            state = snackBarHostState,
            context = localContext,
            apiErrorState = suspensionState
        )
        suspensionState.clearError()
    }
}
