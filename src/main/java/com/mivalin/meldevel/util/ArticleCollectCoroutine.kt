/*
 * Suspends while collecting remoteConfig.flowHolder, handing each emitted value to
 * onArticleCollected.
 */
package com.mivalin.meldevel.util

internal suspend fun AnalyticsTracker.collectArticles() {
    remoteConfig.flowHolder.collect { showArticle ->
        onArticleCollected(showArticle)
    }
}
