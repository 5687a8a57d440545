/*
 * Builds a coroutine body that reads the popular-query state: when it is empty, the footer gets a
 * fixed hint and the header one empty text; otherwise the footer hint is blanked and the header
 * takes the query values.
 */
package com.mivalin.meldevel.feature.search

import androidx.compose.runtime.State
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.search.SearchQuery
import kotlinx.coroutines.CoroutineScope

internal fun hintUpdateSuspendLambda(
    activity: SearchResultActivity,
    highInterestQueries: State<List<SearchQuery>>,
): suspend CoroutineScope.() -> Unit = {
    if (highInterestQueries.value.isEmpty()) {
        activity.binding.footerView.setHint(activity.getString(R.string.find_content_search_hint))
        activity.binding.headerView.setTexts(arrayOf(""))
    } else {
        // Up to five popular queries rotate in the hint text
        val searchHints = highInterestQueries.value.take(5).map { item -> item.value }.toTypedArray()
        activity.binding.footerView.setHint("")
        activity.binding.headerView.setTexts(searchHints)
    }
}
