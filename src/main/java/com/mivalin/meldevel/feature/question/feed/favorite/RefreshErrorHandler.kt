/*
 * Forwards a failed refresh's Throwable to onInitError; refreshState must be LoadState.Error, else
 * the cast throws.
 */
package com.mivalin.meldevel.feature.question.feed.favorite

import androidx.paging.LoadState

internal fun RefreshErrorHandler(onInitError: (Throwable) -> Unit, refreshState: LoadState) {
    onInitError((refreshState as LoadState.Error).error)
}
