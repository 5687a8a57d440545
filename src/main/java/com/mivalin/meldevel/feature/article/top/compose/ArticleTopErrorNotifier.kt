/*
 * Suspending wrapper that passes error straight to onError and returns.
 */
package com.mivalin.meldevel.feature.article.top.compose

internal suspend fun ArticleTopErrorNotifier(
    onError: (Throwable) -> Unit,
    error: Throwable,
) {
    onError.invoke(error)
}
