/*
 * Passes the error from a refresh load state to the given UserSuspensionState; any state other
 * than LoadState.Error makes the cast throw.
 */
package com.mivalin.meldevel.feature.question.feed.region.compose

import androidx.paging.LoadState
import com.mivalin.meldevel.ui.compose.UserSuspensionState

/**
 * @param apiErrorHandleState API通信で発生した例外を扱う
 * @param refreshState: 更新状態
 */
suspend fun RefreshErrorEffect(apiErrorHandleState: UserSuspensionState, refreshState: LoadState) {
    apiErrorHandleState.setError((refreshState as LoadState.Error).error)
}
