/*
 * Web-based question search screen. It builds the search page address from the query and the
 * filter state held in SearchStateViewModel, records page views, and reloads the page when the
 * filters change.
 */
package com.mivalin.meldevel.feature.question

import android.net.Uri
import androidx.fragment.app.createViewModelLazy
import com.mivalin.meldevel.domain.entity.TabCategory
import com.mivalin.meldevel.domain.old.valueobject.ReferrerTypeResolver
import com.mivalin.meldevel.feature.search.SearchStateViewModel
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import com.mivalin.meldevel.feature.question.getMainViewModelFactory

class QuestionSearchFragment : HiltSearchFragmentBase() {
    override fun search(query: String): String {
        // If encoding fails, the query is sent empty.
        val text: String = try {
            URLEncoder.encode(query, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            ""
        }
        val url = "https://qa-app-webview.example/search?q=$text&exclude_article=1"
        val params = ArrayList<String>()

        // Example: query "a b", a non-Pickup category with id 3 and errors true give
        // q=a+b&exclude_article=1&category_id=3&is_best=1.
        val category: TabCategory? = searchViewModel.value.results.value
        // A Pickup category adds no category filter.
        if (category != null && category !is TabCategory.Pickup) {
            params.add("category_id=" + category.id)
        }

        val isUserSearch: Boolean? = searchViewModel.value.errors.value
        if (isUserSearch == true) {
            params.add("is_best=1")
        }

        return "$url&${params.joinToString("&")}"
    }

    override fun updateQuery(query: String) {
        // Only the path of the built address is tracked, and its query string is replaced by the
        // category id alone. A null path tracks nothing.
        val path = Uri.parse(this.search(query)).path ?: return

        val category: TabCategory? = searchViewModel.value.results.value
        var params = ""
        // Here only a zero id is skipped, so Pickup is not excluded the way it is in search.
        if (category != null && category.id != 0) {
            params = "category_id=${category.id}"
        }

        if (params.isNotEmpty()) {
            tracker.trackPageView("$path?$params", "質問検索結果")
        } else {
            tracker.trackPageView(path, "質問検索結果")
        }
    }

    fun onFilterChanged(filterViewModel: SearchStateViewModel) {
        val query = this.querySubject
        // querySubject must hold a value, or each !! throws. The order is page view, then the
        // search event, then the page load.
        updateQuery(query.value!!)
        val activity = requireActivity()
        tracker.trackContentSearch(
            query.value!!,
            ReferrerTypeResolver.fromActivity(activity).toBundle(),
            filterViewModel.results.value,
            filterViewModel.errors.value
        )
        loadPage(search(query.value!!))
    }

    /**
     * Built lazily on first access, using the store and extras producers for this fragment and the
     * main factory.
     */
    val searchViewModel: Lazy<SearchStateViewModel> = createViewModelLazy(
        SearchStateViewModel::class,
        ViewModelStoreProducer(this),
        ExtrasProducer(this),
        { getMainViewModelFactory() }
    )
}
