package com.mivalin.meldevel.feature.search

import app.history.SearchHistory
import app.history.SuggestSearchQuery
import com.mivalin.meldevel.domain.model.search.SearchQuery

/**
 * What the search bar shows: the suggestions for the typed query, the recommended queries and the
 * search history (SearchViewModel.uiState).
 */
data class QueryAdvancedState(
    val suggestions: List<SuggestSearchQuery>,
    val recommendedQueries: List<SearchQuery>,
    val histories: List<SearchHistory>,
)
