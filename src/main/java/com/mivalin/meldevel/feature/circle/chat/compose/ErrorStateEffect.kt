/*
 * Forwards a failed refresh's error to onError. Any non-Error state throws ClassCastException.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

private suspend fun ErrorStateEffect(
    refreshState: androidx.paging.LoadState,
    onError: (Throwable) -> Unit,
) {
    onError((refreshState as androidx.paging.LoadState.Error).error)
}
