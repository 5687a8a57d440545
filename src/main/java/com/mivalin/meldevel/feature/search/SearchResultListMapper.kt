/*
 * Passes each SearchHistories emission downstream as its histories list cast to
 * ArrayList<SearchQuery>. The cast fails when histories is not an ArrayList, and element types are
 * not checked.
 */
package com.mivalin.meldevel.feature.search

import com.mivalin.meldevel.domain.model.search.SearchQuery
import app.history.SearchHistories
import kotlinx.coroutines.flow.FlowCollector

class SearchResultListMapper(
    private val downstream: FlowCollector<ArrayList<SearchQuery>>
) : FlowCollector<SearchHistories> {
    override suspend fun emit(hist: SearchHistories) {
        @Suppress("UNCHECKED_CAST")
        downstream.emit(hist.histories as ArrayList<SearchQuery>)
    }
}
