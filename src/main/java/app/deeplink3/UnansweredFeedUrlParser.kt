/*
 * Accepts only a custom-scheme link with host unanswered_feed and no path, wrapping the original
 * string in an unanswered-feed URL; otherwise returns null.
 */
package app.deeplink3

import android.net.Uri
import app.url2.UrlParser
import com.mivalin.meldevel.domain.model.url.Url
import com.mivalin.meldevel.domain.model.url.customurlscheme.unanswered.UnansweredFeedMeldevelSchemeUrl

/**
 * [UnansweredFeedMeldevelSchemeUrl]をパースするNavigation(Deeplink)
 */
object UnansweredFeedUrlParser : UrlParser() {
    override fun parse(source: String): Url<*>? {
        val deeplinkUri = Uri.parse(source)
        // A trailing path such as /1 fails the last check and gives null.
        return if (deeplinkUri.scheme == "meldevel" &&
            deeplinkUri.host == "unanswered_feed" &&
            deeplinkUri.pathSegments.orEmpty().isEmpty()
        ) {
            UnansweredFeedMeldevelSchemeUrl(source)
        } else {
            null
        }
    }
}
