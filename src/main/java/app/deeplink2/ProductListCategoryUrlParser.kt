package app.deeplink2

import android.net.Uri
import app.url2.UrlParser
import com.mivalin.meldevel.domain.model.product.ProductCategoryId
import com.mivalin.meldevel.domain.model.url.customurlscheme.product.ProductListCategoryMeldevelSchemeUrl
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType

/**
 * 商品一覧カテゴリ（meldevel://product/list/category/:categoryId）用のUrlParser
 */
object ProductListCategoryUrlParser : UrlParser() {
  override fun parse(source: String): ProductListCategoryMeldevelSchemeUrl? {
    val uri = Uri.parse(source)
    if (uri.scheme == "meldevel" && uri.host == "product") {
      val pathSegments = uri.pathSegments.orEmpty()
      // The segment count is checked first, so list/category/5/extra is rejected even though its
      // first three segments match.
      if (pathSegments.size == 3 && pathSegments.getOrNull(0) == "list" && pathSegments.getOrNull(1) == "category") {
        // 負の値は無効なIDとして扱う
        val categoryId = pathSegments.getOrNull(2)?.toIntOrNull()
          ?.let { if (it < 0) ProductCategoryId.Invalid else ProductCategoryId(it) }
        if (categoryId != null && categoryId != ProductCategoryId.Invalid) {
          // A missing referrer becomes ReferrerType.Invalid, and the URL is still returned.
          val referrer = uri.getQueryParameter("referrer")?.let { ReferrerType.AnyReferrer(it) }
            ?: ReferrerType.Invalid
          return ProductListCategoryMeldevelSchemeUrl(
            source,
            categoryId,
            referrer,
          )
        }
      }
    }
    return null
  }
}
