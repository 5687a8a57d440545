/*
 * Reports a paging refresh failure; refreshState must be LoadState.Error, or the cast throws
 * ClassCastException.
 */
package com.mivalin.meldevel.feature.question.feed.compose

import androidx.paging.LoadState
import com.mivalin.meldevel.ui.compose.UserSuspensionState

suspend fun showRefreshError(
    apiErrorHandleState: UserSuspensionState,
    refreshState: LoadState,
) {
    apiErrorHandleState.setError((refreshState as LoadState.Error).error)
}
