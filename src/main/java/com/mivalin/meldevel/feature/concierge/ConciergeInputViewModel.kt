/*
 * Holds the concierge query as a state flow that only this module can write to. Creating the view
 * model starts loadInitialQuery in viewModelScope.
 */
package com.mivalin.meldevel.feature.concierge

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivalin.meldevel.infra.repository.ConciergeRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ConciergeInputViewModel(
    val coachMarkRepository: ConciergeRepository,
) : ViewModel() {
    internal val _queryState = MutableStateFlow("")
    /**
     * Read-only view of _queryState for observers.
     */
    val queryState: StateFlow<String> = _queryState.asStateFlow()

    init {
        // viewModelScope cancels this work when the view model is cleared.
        viewModelScope.launch {
            loadInitialQuery()
        }
    }
}
