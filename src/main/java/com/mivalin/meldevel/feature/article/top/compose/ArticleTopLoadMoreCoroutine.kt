/*
 * Suspends until onLoadAdditionalContents finishes; its exceptions reach the caller.
 */
package com.mivalin.meldevel.feature.article.top.compose

internal suspend fun ArticleTopLoadMoreCoroutine(onLoadAdditionalContents: suspend () -> Unit) {
    onLoadAdditionalContents.invoke()
}
