package url.search

import android.net.Uri
import app.history.SearchQueryFactory
import app.url2.UrlParser
import com.mivalin.meldevel.domain.model.url.Url
import com.mivalin.meldevel.domain.model.url.customurlscheme.search.SearchMeldevelSchemeUrl
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType

class SearchMeldevelSchemeUrlParser: UrlParser() {

    companion object {
        val instance = SearchMeldevelSchemeUrlParser()
    }

    override fun parse(source: String): Url<*>? {
        val uri = Uri.parse(source)
        return if (uri.scheme == "meldevel" && uri.host == "search") {

            if (uri.pathSegments.orEmpty().isNotEmpty()) {
                // meldevel://search 以外が指定されたらnullとする。
                return null
            }

            // The emptiness check runs on the factory's result, so q missing, q= or a query the
            // factory reduces to empty all give null.
            val searchQuery = uri.getQueryParameter("q")
                ?.let { SearchQueryFactory.create(it) }
                ?.takeIf { it.value.isNotEmpty() }
                ?: return null

            val referrer = uri.getQueryParameter("referrer")
                ?.let {
                    if (it.isNotEmpty()) {
                        it
                    } else {
                        null
                    }
                } ?: return null

            // Keeps the whole original string as value, alongside the parsed query and the
            // referrer wrapped as AnyReferrer.
            return SearchMeldevelSchemeUrl(value = source, searchQuery = searchQuery, referrer = ReferrerType.AnyReferrer(referrer))
        } else {
            null
        }
    }
}
