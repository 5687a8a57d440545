/*
 * Holds the last chosen search item and removes its label from search history: submitQuery
 * publishes the item at once, then deletes the word on the IO dispatcher in viewModelScope,
 * logging failures instead of throwing.
 */
package com.mivalin.meldevel.feature.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivalin.meldevel.infra.repository.DeleteWordLambda
import com.mivalin.meldevel.infra.repository.SearchHistoryRepository
import com.mivalin.meldevel.infra.repository.UserStatusRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import app.model3.LabeledItem
import app.repository.ResponseFetcher

class SearchResultViewModel(
    val searchHistoryRepository: SearchHistoryRepository,
    val userRepository: ResponseFetcher,
    val coachMarkRepository: UserStatusRepository,
) : ViewModel() {
    /**
     * Null until the first submit, and exposed read-only through suggestions.
     */
    private val _selectedQuery: MutableStateFlow<LabeledItem?> = MutableStateFlow(null)
    val suggestions: StateFlow<LabeledItem?> get() = _selectedQuery

    fun submitQuery(item: LabeledItem) {
        _selectedQuery.value = item
        val word = item.label()
        viewModelScope.launch {
            // runCatching turns a failed delete into a debug log, so the item already published
            // stays and no error propagates.
            runCatching {
                withContext(Dispatchers.IO) { DeleteWordLambda(searchHistoryRepository, word)() }
            }.onFailure { cause ->
                AppLogger.d(cause)
            }
        }
    }
}
