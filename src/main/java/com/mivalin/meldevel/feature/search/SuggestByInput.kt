/*
 * Search history entry pairing the typed query with its suggested queries.
 */
package com.mivalin.meldevel.feature.search

import com.mivalin.meldevel.domain.model.search.SearchQuery

data class SuggestByInput(
    val inputQuery: SearchQuery,
    val suggestQueries: List<SearchQuery>
) : SearchHistoryEntryPoint
