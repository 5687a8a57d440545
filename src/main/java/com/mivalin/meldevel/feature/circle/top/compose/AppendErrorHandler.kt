/*
 * Forwards a failed append LoadState's error to onError; any non-Error state makes the cast throw.
 */
package com.mivalin.meldevel.feature.circle.top.compose

import androidx.paging.LoadState

@Suppress("FunctionNaming")
internal suspend fun AppendErrorHandler(onError: (suspend (Throwable) -> Unit), appendState: LoadState) {
    onError((appendState as LoadState.Error).error)
}
