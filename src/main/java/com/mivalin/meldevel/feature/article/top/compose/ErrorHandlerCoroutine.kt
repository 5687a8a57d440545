/*
 * Suspending block that passes one stored throwable to the error callback and ignores the scope it
 * runs in.
 */
package com.mivalin.meldevel.feature.article.top.compose

import kotlinx.coroutines.CoroutineScope

// Hands the throwable to the error callback.
class ErrorHandlerCoroutine(
    private val onError: (Throwable) -> Unit,
    private val throwable: Throwable,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        onError(throwable)
    }
}
