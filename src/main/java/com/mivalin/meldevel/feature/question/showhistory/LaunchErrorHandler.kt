/*
 * Reloads the history through loadHistory and reports any failure except cancellation to
 * UserSuspensionState; as a CoroutineScope extension it needs a scope receiver.
 */
package com.mivalin.meldevel.feature.question.showhistory

import com.mivalin.meldevel.ui.compose.UserSuspensionState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException

/**
 * 履歴一覧取得時のエラーハンドラー
 */
class LaunchErrorHandler(
    private val viewModel: ShowHistoryViewModel,
    private val apiErrorHandleState: UserSuspensionState,
) {
    suspend operator fun CoroutineScope.invoke() {
        runCatching {
            viewModel.loadHistory()
        }.onFailure {
            // Rethrowing cancellation lets the caller's coroutine stop instead of showing it as an
            // API error.
            if (it is CancellationException) throw it
            apiErrorHandleState.setError(it)
        }
    }
}
