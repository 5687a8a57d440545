/*
 * Wraps a suspend error handler as a plain (Throwable) -> Unit that launches it in scope for each
 * error.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ErrorHandlerCoroutineLauncher(
    private val scope: CoroutineScope,
    private val action: suspend (Throwable) -> Unit,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        scope.launch { action(error) }
    }
}
