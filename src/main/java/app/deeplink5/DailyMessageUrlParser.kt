/*
 * Recognises daily message links of the custom scheme and wraps them in a typed URL, returning
 * null for any other scheme or host.
 */
package app.deeplink5

import android.net.Uri
import app.url2.UrlParser
import com.mivalin.meldevel.domain.model.url.Url
import com.mivalin.meldevel.domain.model.url.customurlscheme.dailymessage.DailyMessageMeldevelSchemeUrl

object DailyMessageUrlParser : UrlParser() {

    override fun parse(source: String): Url<*>? {
        val url = Uri.parse(source)
        if (url.scheme != SCHEME) return null
        if (url.host != DAILY_MESSAGE_HOST) return null
        // Only the bare host is accepted, so a link with one extra path segment after the host
        // returns null.
        if (url.pathSegments?.isNotEmpty() == true) return null
        return DailyMessageMeldevelSchemeUrl(source)
    }

    private const val SCHEME = "meldevel"
    private const val DAILY_MESSAGE_HOST = "daily_message"
}
