/*
 * Passes the throwable of a refresh error to the suspension state; callers must pass a
 * LoadState.Error, or the cast throws.
 */
package com.mivalin.meldevel.feature.question.posthistory.compose

import androidx.paging.LoadState
import com.mivalin.meldevel.ui.compose.UserSuspensionState

internal suspend fun RefreshErrorEffect(
    apiErrorHandleState: UserSuspensionState,
    refreshState: LoadState,
) {
    val error = (refreshState as LoadState.Error).error
    apiErrorHandleState.setError(error)
}
