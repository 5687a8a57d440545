/*
 * Hands a failure to the given UserSuspensionState through setError, from a coroutine.
 */
package com.mivalin.meldevel.feature.question.feed.compose

import com.mivalin.meldevel.ui.compose.UserSuspensionState

suspend fun showApiError(
    apiErrorHandleState: UserSuspensionState,
    error: Throwable,
) {
    apiErrorHandleState.setError(error)
}
