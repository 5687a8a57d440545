/*
 * Hands the string value of a received search query to the result activity's applyQuery; both
 * branches of kind do the same thing, so kind does not change the outcome.
 */
package com.mivalin.meldevel.feature.search

import com.mivalin.meldevel.domain.model.search.SearchQuery

private class SearchQueryListener(
    private val kind: Int,
    private val target: SearchResultActivity,
) : Function1<SearchQuery, Unit> {
    override fun invoke(searchQuery: SearchQuery) {
        when (kind) {
            0 -> {
                target.applyQuery(searchQuery.value)
            }
            else -> target.applyQuery(searchQuery.value)
        }
    }
}
