package app.deeplink2

import android.net.Uri
import app.url2.UrlParser
import com.mivalin.meldevel.domain.model.product.ProductCategoryId
import com.mivalin.meldevel.domain.model.url.customurlscheme.product.ProductParentCategoryCategoryListMeldevelSchemeUrl
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType

/**
 * 親カテゴリの商品一覧カテゴリ（meldevel://product/parent_category/:parentId/category/list）用のUrlParser
 */
object ProductParentCategoryCategoryListUrlParser : UrlParser() {
  override fun parse(source: String): ProductParentCategoryCategoryListMeldevelSchemeUrl? {
    val uri = Uri.parse(source)
    if (uri.scheme == "meldevel" && uri.host == "product") {
      val pathSegments = uri.pathSegments.orEmpty()
      // Segment 1 is not tested here, because it is the id read below; it must parse as an Int of
      // 0 or more.
      if (pathSegments.size == 4 &&
        pathSegments.getOrNull(0) == "parent_category" &&
        pathSegments.getOrNull(2) == "category" &&
        pathSegments.getOrNull(3) == "list"
      ) {
        // 負の値は無効なIDとして扱う
        val parentId = pathSegments.getOrNull(1)?.toIntOrNull()
          ?.let { if (it < 0) ProductCategoryId.Invalid else ProductCategoryId(it) }
        if (parentId != null && parentId != ProductCategoryId.Invalid) {
          // Example: ?referrer=push gives AnyReferrer("push"). With no referrer parameter the
          // result is ReferrerType.Invalid, and the URL is still built.
          val referrer = uri.getQueryParameter("referrer")?.let { ReferrerType.AnyReferrer(it) }
            ?: ReferrerType.Invalid
          return ProductParentCategoryCategoryListMeldevelSchemeUrl(
            source,
            parentId,
            referrer,
          )
        }
      }
    }
    return null
  }
}
