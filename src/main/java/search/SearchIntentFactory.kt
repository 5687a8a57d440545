package search

import android.content.Context
import android.content.Intent
import app.model3.ContentCategory
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.search.SearchResultActivity

/**
 * Opens the search results for a query, with the extras SearchResultActivity reads: the query, the
 * referrer (as its bundle), the tab to show and whether the referrer's search was already tracked.
 */
object SearchIntentFactory {
    fun buildSearchIntent(
        context: Context,
        query: String,
        referrer: ReferrerType,
        tabType: ContentCategory,
        referrerHandled: Boolean,
    ): Intent =
        Intent(context, SearchResultActivity::class.java).apply {
            putExtra("query", query)
            putExtra("referrer", referrer.toBundle())
            putExtra("tab_type", tabType)
            putExtra("referrer_handled", referrerHandled)
        }
}
