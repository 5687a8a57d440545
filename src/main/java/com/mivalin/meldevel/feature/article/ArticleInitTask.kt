/*
 * Shows the article's favorite tooltip and discards any exception it throws.
 */
package com.mivalin.meldevel.feature.article

suspend fun ArticleInitTask(activity: ArticleActivity) {
    runCatching { with(ArticleActivity) { activity.showFavoriteTooltip() } }
}
