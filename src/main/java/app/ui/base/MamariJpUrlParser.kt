/*
 * Sorts a string into an article URL, a general media.example URL, or null. parseHttpsUrl tries
 * the strict article form first and falls back to the looser site check, and parse delegates to
 * it.
 */
package app.ui.base

import android.net.Uri
import app.url2.UrlParser
import com.mivalin.meldevel.domain.model.article.Article
import com.mivalin.meldevel.domain.model.article.ArticleIdFactory
import com.mivalin.meldevel.domain.model.url.Url
import com.mivalin.meldevel.domain.model.url.https.HttpsUrl
import com.mivalin.meldevel.domain.model.url.https.mamarijp.ArticleMamariJpHttpsUrl
import com.mivalin.meldevel.domain.model.url.https.mamarijp.MamariJpHttpsUrl

object MamariJpUrlParser : UrlParser() {
    @JvmStatic
    fun parseHttpsUrl(source: String): HttpsUrl<*>? {
        // Article page: a single numeric path segment holding the article id
        val httpsArticleMamariJpUrl = run {
            val uri = Uri.parse(source)
            // Article URLs require https, while the fallback below also accepts http.
            if (uri.scheme != "https" || uri.host != "media.example") return@run null
            val pathSegments = uri.pathSegments
            if (pathSegments.size != 1) return@run null
            val articleIdString = pathSegments.getOrNull(0)?.toLongOrNull() ?: return@run null
            val articleId = ArticleIdFactory.idFrom(articleIdString)
            // An id equal to the default id counts as no article, so the URL drops to the generic
            // check.
            if (articleId == null || articleId.value == Article.Id.defaultIdLazy.value.value) null
            else ArticleMamariJpHttpsUrl(articleId = articleId, urlString = source)
        }
        if (httpsArticleMamariJpUrl != null) return httpsArticleMamariJpUrl
        if (source.isEmpty()) return null
        val uri = Uri.parse(source)
        val scheme = uri.scheme
        if ((scheme == "https" || scheme == "http") && uri.host == "media.example") {
            return MamariJpHttpsUrl(source)
        }
        return null
    }

    override fun parse(source: String): Url<*>? {
        return parseHttpsUrl(source)
    }
}
