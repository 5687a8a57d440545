/*
 * Passes the error of a failed refresh to the suspension state.
 */
package com.mivalin.meldevel.feature.question.feed.category.compose

import androidx.paging.LoadState
import com.mivalin.meldevel.ui.compose.UserSuspensionState

/**
 * リフレッシュ時のエラーを API エラーハンドリング状態に渡す。
 */
internal suspend fun RefreshLoadStateEffect(
    apiErrorHandleState: UserSuspensionState,
    refreshState: LoadState,
) {
    // The cast comes first, so refreshState must be a LoadState.Error.
    apiErrorHandleState.setError((refreshState as LoadState.Error).error)
}
