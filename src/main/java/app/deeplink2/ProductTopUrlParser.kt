package app.deeplink2

import android.net.Uri
import app.url2.UrlParser
import com.mivalin.meldevel.domain.model.url.Url
import com.mivalin.meldevel.domain.model.url.customurlscheme.product.ProductTopMeldevelSchemeUrl

/**
 * 商品TOP（meldevel://product/top）用のUrlParser
 */
object ProductTopUrlParser : UrlParser() {
  override fun parse(source: String): Url<*>? {
    val uri = Uri.parse(source)
    if (uri.scheme == "meldevel" && uri.host == "product") {
      val pathSegments = uri.pathSegments.orEmpty()
      // Any segment after "top" makes the size check fail.
      if (pathSegments.size == 1 && pathSegments.getOrNull(0) == "top") {
        return ProductTopMeldevelSchemeUrl(
          source,
        )
      }
    }
    return null
  }
}
