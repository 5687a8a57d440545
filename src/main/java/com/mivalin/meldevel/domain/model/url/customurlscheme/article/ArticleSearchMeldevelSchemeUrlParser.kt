package com.mivalin.meldevel.domain.model.url.customurlscheme.article

import android.net.Uri
import com.mivalin.meldevel.domain.model.search.SearchQuery
import com.mivalin.meldevel.domain.model.time.Timestamp
import com.mivalin.meldevel.domain.model.url.Url
import com.mivalin.meldevel.domain.model.url.customurlscheme.article.ArticleSearchMeldevelSchemeUrl.Count
import app.history.SearchQueryFactory
import timeutil.TimeUtils
import app.url2.UrlParser

object ArticleSearchMeldevelSchemeUrlParser : UrlParser() {
    override fun parse(source: String): Url<*>? {
        val sourceUri: Uri = Uri.parse(source)
        if (sourceUri.scheme != "meldevel") return null
        when (sourceUri.host) {
            "article" -> {}
            else -> return null
        }
        // A null segment list is treated as empty, and the path has to be exactly the single
        // segment search.
        when (sourceUri.pathSegments ?: emptyList()) {
            listOf("search") -> {}
            else -> return null
        }

        val qParam: String? = sourceUri.getQueryParameter("q")
        // A missing q, a factory result of null, or an empty query value all reject the URL.
        val query: SearchQuery? = qParam?.let { SearchQueryFactory.create(it) }
        if (query == null) {
            return null
        }
        if (query.value.isEmpty()) {
            return null
        }

        // The parameter is decoded once more after getQueryParameter. A non-numeric value gives
        // null and rejects the URL.
        val countParam: String? = sourceUri.getQueryParameter("count")?.let(Uri::decode)
        // 負の値は不正な件数として扱う
        val count: Count? = countParam?.toIntOrNull()?.let { value ->
            if (value < 0) Count.invalidCount.value else Count(value)
        }
        // Example: count=-5 maps to the -1 sentinel and is rejected here. count=0 is accepted.
        if (count == null || count.value == Count.invalidCount.value.value) {
            return null
        }

        val timeParam: String? = sourceUri.getQueryParameter("time")?.let(Uri::decode)
        // The time is read in seconds and multiplied by 1000, so time=1700 becomes 1700000 ms.
        val time: Timestamp? = timeParam?.toLongOrNull()?.let { value ->
            TimeUtils.fromMillis(value * 1000)
        }
        // A missing or non-numeric time is rejected, and so is any time that isNow reports as now.
        if (time == null || time.isNow()) {
            return null
        }

        // value keeps the original source string unchanged.
        return ArticleSearchMeldevelSchemeUrl(
            value = source,
            query = query,
            count = count,
            time = time,
        )
    }
}
