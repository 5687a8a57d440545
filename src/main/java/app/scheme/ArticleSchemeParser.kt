package app.scheme

import android.net.Uri
import com.mivalin.meldevel.domain.model.article.Article
import com.mivalin.meldevel.domain.model.article.ArticleIdFactory
import com.mivalin.meldevel.domain.model.url.Url
import com.mivalin.meldevel.domain.model.url.customurlscheme.article.ArticleMeldevelSchemeUrl
import app.url2.UrlParser

object ArticleSchemeParser : UrlParser() {
  override fun parse(source: String): Url<*>? {
    val uri = Uri.parse(source)

    if (uri.scheme != "meldevel" || uri.host != "article") {
      return null
    }

    val path = uri.pathSegments.orEmpty()

    if (path.size != 1 || path.getOrNull(0)?.toLongOrNull() == null) {
      return null
    }

    val id = ArticleIdFactory.idFrom(path.getOrNull(0)?.toLongOrNull() ?: return null) ?: return null
    // An id equal to the default id is treated as no article.
    if (id.value == Article.Id.defaultIdLazy.value.value) {
      return null
    }

    return ArticleMeldevelSchemeUrl(source, id)
  }
}
