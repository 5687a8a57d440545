/*
 * Merges the current query with the suggestion, interest, history and popular-article lists into
 * one SearchResults value, picking the variant by whether the query text is empty.
 */
package com.mivalin.meldevel.feature.search

import com.mivalin.meldevel.domain.model.search.SearchQuery

class SearchResultsCombineFunction {
    // Input-based suggestions while a query is typed, otherwise the default lists
    suspend operator fun invoke(
        query: SearchQuery,
        results: List<Article>,
        highInterests: List<SearchQuery>,
        localHistory: List<SearchQuery>,
        popularArticles: List<Article>,
    ): SearchResults = if (query.value.isNotEmpty()) {
        // For a query like "ab" only results are used; the other three lists are ignored.
        SuggestByInput(query, results)
    } else {
        HighInterestAndHistory(highInterests, localHistory, popularArticles)
    }
}
