/*
 * Reports a failed refresh's error to the suspension state; a refreshState that isn't
 * LoadState.Error makes the cast throw.
 */
package com.mivalin.meldevel.feature.question.feed.category.compose

import androidx.paging.LoadState
import com.mivalin.meldevel.ui.compose.UserSuspensionState

internal suspend fun belroTraSendAction(apiErrorHandleState: UserSuspensionState, refreshState: LoadState) {
    apiErrorHandleState.setError(throwable = (refreshState as LoadState.Error).error)
}
