/*
 * Loads suggestions for a query after a 300 ms pause and stores them in historyState, falling back
 * to an empty list on failure.
 */
package com.mivalin.meldevel.feature.search

import com.mivalin.meldevel.infra.repository.SearchQueryRepositoryImpl
import app.history.SearchQueryFactory
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

private suspend fun SearchViewModel.fetchSuggestions(query: String) {
    // If the coroutine is cancelled during this wait, no lookup runs.
    delay(300)
    runCatching {
        val entity = SearchQueryFactory.create(query)
        (searchQueryRepository as SearchQueryRepositoryImpl).loadSuggestions(entity)
    }.onSuccess { result ->
        historyState.update { result }
    }.onFailure { e ->
        if (e is CancellationException) return@onFailure
        historyState.update { emptyList() }
    }
}
