/*
 * Replaces the premium article list with up to 100 fetched articles, or shows the error.
 */
package com.mivalin.meldevel.feature.article

import network.api.showError

suspend fun PremiumArticleListActivity.loadPremiumArticles() {
    runCatching {
        articleRepository.fetchPremiumArticles(100)
    }.onSuccess { articles ->
        adapter.items.clear()
        adapter.items.addAll(articles)
        adapter.notifyDataSetChanged()
    }.onFailure {
        showError(it, this, null)
    }
    // Runs after success and failure alike, so the refresh spinner always stops.
    binding.swipeRefresh.isRefreshing = false
}
