/*
 * Parses two meldevel URL forms, chosen by id. Id 0 handles article/search_list with q and
 * is_premium query parameters, and every other id handles articles/video. Both return null unless
 * the scheme, the host and the single path segment match. The companion holds one ready instance
 * for each form.
 */
package app.scheme

import android.net.Uri
import app.history.SearchQueryFactory
import com.mivalin.meldevel.domain.model.url.Url
import com.mivalin.meldevel.domain.model.url.customurlscheme.BooleanValue
import com.mivalin.meldevel.domain.model.url.customurlscheme.article.ArticleSearchListMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.article.ArticlesVideoMeldevelSchemeUrl
import app.url2.UrlParser

class SchemeParser(val id: Int) : UrlParser() {
  override fun parse(source: String): Url<*>? = when (id) {
    0 -> {
      val uri = Uri.parse(source)

      if (uri.scheme != "meldevel" || uri.host != "article") {
        null
      }
      else {
        val path = uri.pathSegments.orEmpty()

        if ((path.size != 1) || (path.getOrNull(0) != "search_list")) {
          null
        }
        else {
          // The result is null when q is missing or empty after SearchQueryFactory, or when
          // is_premium is missing, not a number, or not 0 or 1. For example, ?q=cats&is_premium=1
          // gives a URL with BooleanValue(true), while is_premium=2 gives null.
          uri.getQueryParameter("q")
            ?.let(Uri::decode)
            ?.let(SearchQueryFactory::create)
            ?.takeIf { it.value.isNotEmpty() }
            ?.let { query ->
              uri.getQueryParameter("is_premium")
                ?.let(Uri::decode)
                ?.toIntOrNull()
                ?.let {
                  when (it) {
                    0 -> BooleanValue(false)
                    1 -> BooleanValue(true)
                    else -> null
                  }
                }
                ?.let { ArticleSearchListMeldevelSchemeUrl(source, query, it) }
            }
        }
      }
    }

    else -> {
      val uri = Uri.parse(source)
      if (uri.scheme != "meldevel" || uri.host != "articles") {
        null
      } else {
        val path = uri.pathSegments.orEmpty()

        when {
          // This form does not check any query parameters.
          path.size == 1 && path.getOrNull(0) == "video" -> ArticlesVideoMeldevelSchemeUrl(source)
          else -> null
        }
      }
    }
  }

  companion object {
    @JvmField
    val searchList = SchemeParser(0)

    @JvmField
    val video = SchemeParser(1)
  }
}
