package com.mivalin.meldevel.feature.user.profile.answer.compose

import androidx.paging.LoadState

class RefreshErrorHandler(
    private val onError: (Throwable) -> Unit,
    private val refreshState: LoadState,
) {
    // Passes the error of the failed refresh on to onError.
    suspend operator fun invoke() {
        // Call only when refreshState is LoadState.Error; any other state makes the cast throw.
        onError((refreshState as LoadState.Error).error)
    }
}
