/*
 * Publishes the name of the first concierge tab with a non-empty name as the query, or an empty
 * string if no tab qualifies.
 */
package com.mivalin.meldevel.feature.concierge

import kotlinx.coroutines.flow.update

internal suspend fun ConciergeInputViewModel.loadInitialQuery() {
    val query = coachMarkRepository.loadConciergeTabs().firstOrNull { it.tabName.value.isNotEmpty() }?.tabName?.value.orEmpty()
    _queryState.update { query }
}
