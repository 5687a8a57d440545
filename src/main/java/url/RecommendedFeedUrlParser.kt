package url

import android.net.Uri
import app.url2.UrlParser
import com.mivalin.meldevel.domain.model.url.Url
import com.mivalin.meldevel.domain.model.url.customurlscheme.recommended.RecommendedFeedMeldevelSchemeUrl

internal object RecommendedFeedUrlParser : UrlParser() {
  override fun parse(source: String): Url<*>? {
    val uri = Uri.parse(source)
    // Matches only the recommended_feed host with no path segments. Null pathSegments counts as
    // empty, and anything else yields null.
    return if (uri.scheme == "meldevel" && uri.host == "recommended_feed" && (uri.pathSegments ?: emptyList()).isEmpty()) {
      RecommendedFeedMeldevelSchemeUrl(source)
    } else null
  }
}
