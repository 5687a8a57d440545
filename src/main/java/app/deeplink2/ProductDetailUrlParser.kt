package app.deeplink2

import android.net.Uri
import app.url2.UrlParser
import com.mivalin.meldevel.domain.model.product.ProductId
import com.mivalin.meldevel.domain.model.url.customurlscheme.product.ProductDetailMeldevelSchemeUrl
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType

/**
 * 商品詳細（meldevel://product/detail/:productId）用のUrlParser
 */
object ProductDetailUrlParser : UrlParser() {
  override fun parse(source: String): ProductDetailMeldevelSchemeUrl? {
    val uri = Uri.parse(source)
    if (uri.scheme == "meldevel" && uri.host == "product") {
      val pathSegments = uri.pathSegments.orEmpty()
      if (pathSegments.size == 2 && pathSegments.getOrNull(0) == "detail") {
        // 負の値は無効なIDとして扱う
        val productId = pathSegments.getOrNull(1)?.toIntOrNull()
          ?.let { if (it < 0) ProductId.Invalid else ProductId(it) }
        // Example: detail/42 passes here with ProductId(42), while detail/-3 and detail/abc both
        // fail this check and end in null.
        if (productId != null && productId != ProductId.Invalid) {
          val referrer = uri.getQueryParameter("referrer")?.let { ReferrerType.AnyReferrer(it) }
            ?: ReferrerType.Invalid
          return ProductDetailMeldevelSchemeUrl(
            source,
            productId,
            referrer,
          )
        }
      }
    }
    return null
  }
}
