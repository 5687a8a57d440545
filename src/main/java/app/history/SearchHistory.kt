/*
 * Pairs a search query with its search time; lazyInstance is a placeholder built on first access.
 */
package app.history

import com.mivalin.meldevel.domain.model.search.SearchQuery
import com.mivalin.meldevel.domain.model.time.Timestamp

data class SearchHistory(val query: SearchQuery, val searchedTimestamp: Timestamp) {
    companion object {
        val lazyInstance = lazy { SearchHistory(SearchQuery.default, Timestamp(0)) }
    }
}
