/*
 * Adapts an error snackbar callback into a suspend function of CoroutineScope that ignores the
 * scope and always shows a default ErrorDisplayState.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import com.mivalin.meldevel.ui.compose.ErrorDisplayState
import kotlinx.coroutines.CoroutineScope

class ErrorSnackbarSuspendLambda(
    private val onShowErrorSnackbar: suspend (ErrorDisplayState) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        onShowErrorSnackbar(ErrorDisplayState())
    }
}
