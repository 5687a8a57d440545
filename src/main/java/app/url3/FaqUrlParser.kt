/*
 * Matches only the FAQ deep link of the custom scheme and returns the source string unchanged,
 * wrapped in a FaqMeldevelSchemeUrl; any other input yields null.
 */
package app.url3

import android.net.Uri
import app.url2.UrlParser
import com.mivalin.meldevel.domain.model.url.Url
import com.mivalin.meldevel.domain.model.url.customurlscheme.faq.FaqMeldevelSchemeUrl

/** Accepts only `meldevel://faq` without any path segments. */
object FaqUrlParser : UrlParser() {
    override fun parse(source: String): Url<*>? {
        val uri = Uri.parse(source)

        return if (
            uri.scheme == "meldevel" &&
            uri.host == "faq" &&
            uri.pathSegments.isNullOrEmpty()
        ) {
            FaqMeldevelSchemeUrl(source)
        } else {
            null
        }
    }
}
