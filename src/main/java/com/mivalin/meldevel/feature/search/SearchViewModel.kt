/*
 * Holds the search screen's query, live suggestions, recommended queries and stored history, and
 * merges them into one UI state. A call to search trims the text and updates queryState, then
 * loads suggestions in a coroutine that replaces any earlier one. Recommended queries are reloaded
 * when the user's premium status changes. History is re-read from Room when the search_history
 * table changes.
 */
package com.mivalin.meldevel.feature.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.coroutines.createFlow
import app.history.SearchHistory
import app.history.SuggestSearchQuery
import app.local.resource.SearchHistoryResource
import app.repository.SearchQueryRepository
import app.repository.ResponseFetcher
import com.mivalin.meldevel.domain.model.search.SearchQuery
import com.mivalin.meldevel.domain.model.time.Timestamp
import com.mivalin.meldevel.infra.local.database.dao.SearchHistoryDaoImpl
import com.mivalin.meldevel.infra.local.database.dao.SearchHistoryListQuery
import com.mivalin.meldevel.infra.repository.SearchHistoryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SearchViewModel
    @Inject
    constructor(
        userRepository: ResponseFetcher,
        internal val searchQueryRepository: SearchQueryRepository,
        val searchHistoryRepository: SearchHistoryRepository,
    ) : ViewModel() {
        // Tracks the suggestion lookup in progress so that the next search call can cancel it.
        var searchJob: Job? = null

        val queryState = MutableStateFlow(SearchQuery.default)
        // The suggestions for the current query.
        internal val historyState: MutableStateFlow<List<SuggestSearchQuery>> =
            MutableStateFlow<List<SuggestSearchQuery>>(emptyList())

        // distinctUntilChanged lets only an actual change in premium status pass downstream.
        val isPremiumUser: Flow<Boolean> =
            userRepository.userState
                .map { it.billingStatus.isPremium() }
                .distinctUntilChanged()

        // Each distinct premium status triggers a new loadRecommended call.
        val filteredHistory: Flow<List<SearchQuery>> =
            isPremiumUser
                .map { searchQueryRepository.loadRecommended() }
                .distinctUntilChanged()

        // Observes the search_history table directly through the Room database
        val history: Flow<List<SearchHistory>> =
            (searchHistoryRepository.searchHistoryDao as SearchHistoryDaoImpl)
                .let { dao ->
                    createFlow(dao.__db, false, arrayOf("search_history"), SearchHistoryListQuery(dao, 0))
                }.map { entities ->
                    @Suppress("UNCHECKED_CAST")
                    (entities as List<SearchHistoryResource>).map {
                        // The stored update time becomes epoch milliseconds through an Instant.
                        SearchHistory(SearchQuery(it.word), Timestamp(it.updated.value.toInstant().toEpochMilli()))
                    }
                }
                .map { history ->
                    history
                }.catch { emit(emptyList()) }
                .distinctUntilChanged()

        // combine waits until all five sources have emitted, and until then the empty initial
        // state is shown. The query and premium values only trigger a rebuild. Lazily starts
        // collecting at the first subscriber and then keeps running for the life of
        // viewModelScope.
        val uiState: StateFlow<QueryAdvancedState> =
            combine(
                queryState,
                historyState,
                isPremiumUser.map { isPremium -> isPremium },
                filteredHistory,
                history,
            ) { _, suggestions, _, recommendedQueries, histories ->
                QueryAdvancedState(suggestions, recommendedQueries, histories)
            }.stateIn(viewModelScope, SharingStarted.Lazily, QueryAdvancedState(emptyList(), emptyList(), emptyList()))

        fun search(searchQuery: String) {
            // Cancelling first means an earlier lookup stopped at a suspension point cannot write
            // its suggestions over newer ones.
            searchJob?.cancel()
            // For example, "  soup " is stored and looked up as "soup".
            val query = searchQuery.trim()
            queryState.update { SearchQuery(query) }

            // Blank input clears the suggestions and skips the repository call.
            if (query.isEmpty()) {
                historyState.update { emptyList() }
                searchJob = null
                return
            }

            searchJob =
                viewModelScope.launch {
                    val suggestions = searchQueryRepository.loadSuggestions(SearchQuery(query))
                    historyState.update { suggestions }
                }
        }
    }
