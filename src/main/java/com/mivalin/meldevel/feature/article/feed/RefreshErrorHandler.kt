/*
 * Passes a refresh LoadState's error to a callback.
 */
package com.mivalin.meldevel.feature.article.feed

import androidx.paging.LoadState

/**
 * refresh の読み込み状態が Error のとき、そのエラーを [onInitError] に渡す。
 */
internal class RefreshErrorHandler(
    private val onInitError: (Throwable) -> Unit,
    private val refreshState: LoadState,
) {
    /**
     * The unchecked cast throws unless refreshState is LoadState.Error.
     */
    fun handle() {
        (refreshState as LoadState.Error).let { onInitError(it.error) }
    }
}
