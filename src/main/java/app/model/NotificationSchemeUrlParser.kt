package app.model

import android.net.Uri
import com.mivalin.meldevel.domain.model.url.Url
import com.mivalin.meldevel.domain.model.url.customurlscheme.notification.NotificationMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.notification.OfficialNotificationMeldevelSchemeUrl

class NotificationSchemeUrlParser(val kind: Int): app.url2.UrlParser() {
    companion object {
        @JvmField
        val notificationParser = NotificationSchemeUrlParser(kind = 0)
        @JvmField
        val officialNoticeParser = NotificationSchemeUrlParser(kind = 1)
    }

    /**
     * Both branches hand the original string, not the parsed Uri, to the result. Scheme and host
     * comparisons are case-sensitive.
     */
    override fun parse(url: String): Url<*>? {
        return when(kind) {
            0 -> {
                val uri = Uri.parse(url)
                if (uri.scheme != "meldevel" || uri.host != "notification")
                    null
                else {
                    when(uri.pathSegments.orEmpty().size) {
                        0 -> NotificationMeldevelSchemeUrl(url)
                        else -> null
                    }
                }
            }
            else -> {
                val uri = Uri.parse(url)
                if (uri.scheme != "meldevel" || uri.host != "official_notice")
                    null
                else {
                    // The first path segment carries the numeric notice id.
                    when (uri.pathSegments?.getOrNull(0)) {
                        null ->
                            null
                        else ->
                            uri.pathSegments[0].toIntOrNull()?.let {
                                OfficialNotificationMeldevelSchemeUrl(url, it)
                            }
                    }
                }
            }
        }
    }
}
