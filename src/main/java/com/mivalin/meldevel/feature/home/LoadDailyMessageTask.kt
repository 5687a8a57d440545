/*
 * Loads the daily message first, then passes its result to loadArticles.
 */
package com.mivalin.meldevel.feature.home

/**
 * デイリーメッセージ読み込み
 */
class LoadDailyMessageTask(
    private val viewModel: HomeViewModel,
) {
    suspend fun run() {
        val content = viewModel.loadDailyMessage()
        viewModel.loadArticles(content)
    }
}
