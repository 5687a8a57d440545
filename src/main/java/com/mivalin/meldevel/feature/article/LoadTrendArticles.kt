/*
 * Reloads up to 100 trend articles into the list while showing the refresh spinner. Scrolling is
 * locked during the fetch.
 */
package com.mivalin.meldevel.feature.article

import androidx.lifecycle.lifecycleScope
import com.mivalin.meldevel.view.QuestionListLayoutManager
import dialogs.showNetworkErrorDialog
import kotlinx.coroutines.launch

suspend fun TrendArticlesActivity.loadTrendArticles() {
    binding.swipeRefresh.isRefreshing = true
    val listView = binding.recyclerView
    // Scrolling stays locked while the list is being reloaded
    (listView.layoutManager as? QuestionListLayoutManager)?.verticalScrollEnabled = false
    runCatching {
        articleRepository.fetchTrend(100)
    }.onSuccess { articles ->
        val adapter = listView.adapter as? ComposeArticleAdapter
        // If the list uses another adapter type, the fetched articles are discarded.
        if (adapter != null) {
            adapter.items.clear()
            adapter.items.addAll(articles)
            adapter.notifyDataSetChanged()
        }
    }.onFailure {
        // Retry starts a full new load, spinner and scroll lock included.
        showNetworkErrorDialog(this) {
            lifecycleScope.launch { loadTrendArticles() }
        }
    }
    // Runs whichever way the fetch ended, so the spinner stops and scrolling is unlocked again.
    binding.swipeRefresh.isRefreshing = false
    (listView.layoutManager as? QuestionListLayoutManager)?.verticalScrollEnabled = true
}
