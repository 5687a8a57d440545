package app.deeplink2

import android.net.Uri
import app.url2.UrlParser
import com.mivalin.meldevel.domain.model.url.customurlscheme.product.ProductParentCategoryListMeldevelSchemeUrl
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType

/**
 * 商品親カテゴリ一覧（meldevel://product/parent_category/list）用のUrlParser
 */
object ProductParentCategoryListUrlParser : UrlParser() {
  override fun parse(source: String): ProductParentCategoryListMeldevelSchemeUrl? {
    val uri = Uri.parse(source)
    if (uri.scheme == "meldevel" && uri.host == "product") {
      val pathSegments = uri.pathSegments.orEmpty()
      // Both segments are fixed words, so parent_category/list/extra or any three-segment path
      // gives null.
      if (pathSegments.size == 2 && pathSegments.getOrNull(0) == "parent_category" && pathSegments.getOrNull(1) == "list") {
          val referrer = uri.getQueryParameter("referrer")?.let { ReferrerType.AnyReferrer(it) }
              ?: ReferrerType.Invalid
          return ProductParentCategoryListMeldevelSchemeUrl(
              source,
              referrer,
          )
      }
    }
    return null
  }
}
