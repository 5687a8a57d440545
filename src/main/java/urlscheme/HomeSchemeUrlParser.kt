package urlscheme

import android.net.Uri
import app.url2.UrlParser
import com.mivalin.meldevel.domain.model.url.Url
import com.mivalin.meldevel.domain.model.url.customurlscheme.home.HomeMeldevelSchemeUrl

object HomeSchemeUrlParser : UrlParser() {
    override fun parse(source: String): Url<*>? {
        val uri = Uri.parse(source)
        val scheme = "meldevel"
        if (uri.scheme != scheme || uri.host != "home" || uri.pathSegments.orEmpty().isNotEmpty()) return null
        return HomeMeldevelSchemeUrl(source)
    }
}
