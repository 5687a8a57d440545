/*
 * Passes the throwable of a failed load state on to the suspension state's error setter.
 */
package com.mivalin.meldevel.feature.question.feed.unanswered.compose

import androidx.paging.LoadState
import com.mivalin.meldevel.ui.compose.UserSuspensionState

private fun showRefreshError(
    apiErrorHandleState: UserSuspensionState,
    refreshState: LoadState,
) {
    // The caller must pass a LoadState.Error, because any other state throws on this cast.
    apiErrorHandleState.setError((refreshState as LoadState.Error).error)
}
