/*
 * Forwards a refresh's error to UserSuspensionState. The cast requires refreshState to be
 * LoadState.Error; any other state throws ClassCastException.
 */
package com.mivalin.meldevel.feature.question.feed.category.compose

import androidx.paging.LoadState
import com.mivalin.meldevel.ui.compose.UserSuspensionState

class RefreshErrorHandler(
    private val apiErrorHandleState: UserSuspensionState,
    private val refreshState: LoadState
) {
    operator fun invoke() {
        apiErrorHandleState.setError((refreshState as LoadState.Error).error)
    }
}
