/*
 * Fetches the view model's circle and, only if that call does not throw, tracks a
 * CircleWithdrawEvent using the passed-in circle's id; the fetched value is unused, and any thrown
 * error goes to the snackbar callback.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel
import com.mivalin.meldevel.ui.compose.ErrorDisplayState
import app.circle.model.CircleEntity

suspend fun loadAndTrackCircle(viewModel: BelroTraViewModel, onTrackEvent: (BelroTraMarker) -> Unit, circle: CircleEntity, onShowErrorSnackbar: suspend (ErrorDisplayState) -> Unit) {
    runCatching {
        viewModel.circleRepository.fetchCircle(viewModel.circleId)
    }.onSuccess {
        onTrackEvent(CircleWithdrawEvent(circle.circleId))
    }.onFailure {
        onShowErrorSnackbar(ErrorDisplayState(it))
    }
}
