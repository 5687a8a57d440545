package com.mivalin.meldevel.feature.circle.top

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * 500ms 待ってから検索クエリを更新する。
 */
internal suspend fun CircleTopViewModel.debouncedQueryUpdate(query: String) {
    // If the calling coroutine is cancelled during this wait, the query is never updated.
    delay(500L)
    searchQuery.update { query }
}
