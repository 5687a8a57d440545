/*
 * Hands an already caught Throwable straight to onError, suspending until it returns.
 */
package com.mivalin.meldevel.feature.circle.top.compose

@Suppress("FunctionNaming")
internal suspend fun ThrowableErrorHandler(onError: (suspend (Throwable) -> Unit), e: Throwable) {
    onError(e)
}
