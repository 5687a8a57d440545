/*
 * Passes any pending throwable to onError, then clears the state so the same error is not reported
 * twice.
 */
package com.mivalin.meldevel.feature.user.profile.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.ErrorClearLambda(throwableState: MutableState<Throwable?>, onError: (Throwable) -> Unit) {
    throwableState.value?.let { onError(it) }
    throwableState.value = null
}
