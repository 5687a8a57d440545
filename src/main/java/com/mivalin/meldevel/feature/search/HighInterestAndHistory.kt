/*
 * Search history entry holding child-age, high-interest and history query lists, implementing
 * SearchHistoryEntryPoint.
 */
package com.mivalin.meldevel.feature.search

import com.mivalin.meldevel.domain.model.search.SearchQuery

data class HighInterestAndHistory(
    val childAgeQueries: List<SearchQuery>,
    val highInterestQueries: List<SearchQuery>,
    val historyQueries: List<SearchQuery>
) : SearchHistoryEntryPoint
