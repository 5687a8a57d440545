package com.mivalin.meldevel.feature.circle.top.compose

/**
 * 渡されたリフレッシュ処理を実行する。
 */
internal suspend fun refreshInvoker(onRefresh: suspend () -> Unit) {
    // This suspends until onRefresh returns, and any exception reaches the caller.
    onRefresh()
}
