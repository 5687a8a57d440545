/*
 * Recognizes meldevel announcement links and builds an announcement URL carrying the numeric id.
 * parse simply delegates to the static helper, which returns null for any other scheme, host or
 * path shape.
 */
package app.url.announcement

import android.net.Uri
import app.url2.UrlParser
import com.mivalin.meldevel.domain.model.url.Url
import com.mivalin.meldevel.domain.model.url.customurlscheme.announcement.AnnouncementMeldevelSchemeUrl

object AnnouncementUrlParser : UrlParser() {
    override fun parse(source: String): Url<*>? = parseAnnouncementUrl(source)

    @JvmStatic
    fun parseAnnouncementUrl(source: String): AnnouncementMeldevelSchemeUrl? {
        val uri = Uri.parse(source)

        // Only the meldevel scheme with host announcement is accepted. Anything else yields null.
        if (uri.scheme != "meldevel" || uri.host != "announcement") {
            return null
        }

        val pathSegments = uri.pathSegments ?: emptyList()
        if (pathSegments.size == 1 && pathSegments.getOrNull(0)?.toIntOrNull() != null) {
            pathSegments.getOrNull(0)?.toIntOrNull()?.takeIf { it > 0 }?.let { newsId ->
                return AnnouncementMeldevelSchemeUrl(source, newsId)
            }
        }

        return null
    }
}
