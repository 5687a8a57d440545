/*
 * Turns each Children emission into search suggestions for its first child and passes them to the
 * upstream collector. The repository lookup goes through the owning SearchViewModel. A failing
 * lookup is logged and replaced by an empty list, so one error does not end the flow.
 */
package com.mivalin.meldevel.feature.search

import com.mivalin.meldevel.domain.model.child.Children
import com.mivalin.meldevel.domain.model.search.SearchQuery
import com.mivalin.meldevel.infra.repository.SearchQueryRepositoryImpl
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger

class ChildSearchCollector(
    private val upstream: FlowCollector<List<SearchQuery>>,
    private val owner: SearchViewModel
) : FlowCollector<Children> {
    override suspend fun emit(child: Children) {
        val children = child.first()
        val query: List<SearchQuery> = runCatching {
            val repository = owner.searchQueryRepository
            (repository as SearchQueryRepositoryImpl).suggestForChild(children)
        }.onFailure {
            AppLogger.d(it)
        }.getOrDefault(emptyList())
        upstream.emit(query)
    }
}
