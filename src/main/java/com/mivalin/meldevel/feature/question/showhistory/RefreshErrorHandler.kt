/*
 * Refreshes the history through loadHistory; any failure except cancellation goes to
 * UserSuspensionState.setError, and the view model keeps its last history value.
 */
package com.mivalin.meldevel.feature.question.showhistory

import com.mivalin.meldevel.ui.compose.UserSuspensionState
import kotlin.coroutines.cancellation.CancellationException

class RefreshErrorHandler(
    private val activity: QuestionShowHistoryActivity,
    private val viewModel: ShowHistoryViewModel,
    private val apiErrorHandleState: UserSuspensionState,
) {
    suspend operator fun invoke() {
        runCatching {
            viewModel.loadHistory()
        }.onFailure {
            // Cancellation must propagate so the coroutine actually stops; it is not an API error.
            if (it is CancellationException) throw it
            apiErrorHandleState.setError(it)
        }
    }
}
