/*
 * Forwards a failed refresh LoadState's error to onError; any non-Error state makes the cast
 * throw.
 */
package com.mivalin.meldevel.feature.circle.top.compose

import androidx.paging.LoadState

@Suppress("FunctionNaming")
internal suspend fun RefreshErrorHandler(onError: (suspend (Throwable) -> Unit), refreshState: LoadState) {
    onError((refreshState as LoadState.Error).error)
}
