/*
 * Recognizes lottery custom-scheme links, returning a LotteryMeldevelSchemeUrl that wraps the
 * original string, or null otherwise.
 */
package app.deeplink

import android.net.Uri
import app.url2.UrlParser
import com.mivalin.meldevel.domain.model.url.Url
import com.mivalin.meldevel.domain.model.url.customurlscheme.lottery.LotteryMeldevelSchemeUrl

object LotterySchemeParser: UrlParser() {

    override fun parse(source: String): Url<*>? {
        val uri = Uri.parse(source)
        return if (uri.scheme == "meldevel" && uri.host == "lottery" && (uri.pathSegments ?: emptyList()).isEmpty()) {
            LotteryMeldevelSchemeUrl(source)
        } else {
            null
        }
    }
}
