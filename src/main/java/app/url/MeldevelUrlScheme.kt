/*
 * Parses a string with Android Uri and returns a typed Url when its scheme is meldevel and its
 * host and path match the kind's pattern, or null otherwise. The companion holds one shared parser
 * per pattern.
 */
package app.url

import android.net.Uri
import app.url2.UrlParser
import com.mivalin.meldevel.domain.model.url.Url
import com.mivalin.meldevel.domain.model.url.customurlscheme.region.LpKanagawaChilwelMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.region.RegionFeedMeldevelSchemeUrl

// kind 0 parses the landing page scheme, any other kind the region feed scheme.
class MeldevelUrlScheme(@JvmField val kind: Int) : UrlParser() {
    override fun parse(source: String): Url<*>? {
        return when (kind) {
            0 -> {
                val uri = Uri.parse(source)
                if (uri.scheme != "meldevel" || uri.host != "lp") return null
                val path = uri.pathSegments ?: emptyList()
                // Exactly one path segment, kanagawa_chilwel, is accepted; a second segment such
                // as kanagawa_chilwel/x makes the result null, while query and fragment are never
                // checked.
                return if (path.size == 1 && path.getOrNull(0) == "kanagawa_chilwel") {
                    LpKanagawaChilwelMeldevelSchemeUrl(source)
                } else {
                    null
                }
            }
            else -> {
                val uri = Uri.parse(source)
                if (uri.scheme != "meldevel" || uri.host != "region_feed") return null
                val path = uri.pathSegments ?: emptyList()
                // Only host region_feed with no path segments matches; any segment makes the
                // result null.
                return if (path.isEmpty()) RegionFeedMeldevelSchemeUrl(source) else null
            }
        }
    }

    companion object {
        @JvmField
        val LP_SCHEME = MeldevelUrlScheme(0)

        @JvmField
        val REGION_FEED_SCHEME = MeldevelUrlScheme(1)
    }
}
