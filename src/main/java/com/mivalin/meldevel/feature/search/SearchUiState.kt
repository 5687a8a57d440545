package com.mivalin.meldevel.feature.search

import app.history.SearchHistory
import com.mivalin.meldevel.domain.model.search.SearchQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** What the search bar's list shows below the typed text (app.search.ui.SearchBarContent). */
sealed interface SearchUiState {
    sealed interface Suggestion : SearchUiState {
        /** No text and no history yet: the recommended queries. */
        data class Trends(val queries: List<SearchQuery>) : Suggestion

        /** No text: the stored search words. */
        data class History(val histories: List<SearchHistory>) : Suggestion

        /** Some text: hints for it (the typed words, as the search bar's input suggestion has them) and the server's suggestions. */
        data class Hints(val hints: List<SearchQuery>, val suggestedQueries: List<SearchQuery>) : Suggestion
    }
}

/** The search bar's list for the view model's query: its suggestions while text is typed, else the history or the trends. */
val SearchViewModel.suggestion: Flow<SearchUiState.Suggestion>
    // The query is combined in: a query cleared with no other change leaves uiState as it was.
    get() = combine(uiState, queryState) { state, query ->
        when {
            query.value.isNotEmpty() ->
                SearchUiState.Suggestion.Hints(listOf(query), state.suggestions.map { SearchQuery(it.value) })
            state.histories.isNotEmpty() -> SearchUiState.Suggestion.History(state.histories)
            else -> SearchUiState.Suggestion.Trends(state.recommendedQueries)
        }
    }
