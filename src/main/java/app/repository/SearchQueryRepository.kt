package app.repository

import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.domain.model.search.SearchQuery
import app.history.SuggestSearchQuery

/** Search-query suggestions: for a child, recommended ones, and completions of a typed query. */
interface SearchQueryRepository {
    fun suggestForChild(child: Child): List<SearchQuery>

    suspend fun loadRecommended(): List<SearchQuery>

    suspend fun loadSuggestions(query: SearchQuery): List<SuggestSearchQuery>
}
