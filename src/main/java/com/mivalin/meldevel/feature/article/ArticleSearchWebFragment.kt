/*
 * Builds the article search URL and reports each search as a page view under the path of that URL.
 */
package com.mivalin.meldevel.feature.article

import android.net.Uri
import com.mivalin.meldevel.feature.search.BaseSearchResultFragment
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class ArticleSearchWebFragment : BaseSearchResultFragment() {

    override fun search(query: String): String {
        // If encoding fails, the search runs with an empty q value.
        val encodeQuery = try {
            URLEncoder.encode(query, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            ""
        }
        return "https://qa-app-webview.example/article/search?q=$encodeQuery"
    }

    override fun updateQuery(query: String) {
        // Page views are keyed on the path only, so the query itself is not sent to the tracker.
        val path = Uri.parse(search(query)).path ?: return
        tracker.trackPageView(path, "記事検索結果")
    }
}
