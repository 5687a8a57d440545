/*
 * Refreshes the view model's circle and discards any result; a thrown error is wrapped in
 * ErrorDisplayState and passed to the snackbar callback.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel
import com.mivalin.meldevel.ui.compose.ErrorDisplayState

suspend fun loadCircle(viewModel: BelroTraViewModel, onShowErrorSnackbar: suspend (ErrorDisplayState) -> Unit) {
    runCatching {
        viewModel.circleRepository.refreshCircle(viewModel.circleId)
    }.onFailure {
        onShowErrorSnackbar(ErrorDisplayState(it))
    }
}
