/*
 * Turns a scheme string into a PremiumSubscribeStartMeldevelSchemeUrl only when the scheme is
 * meldevel, the host is premium_subscribe and the path is the single segment start; any other
 * string yields null. The referrer and content_id query parameters fill in the remaining fields.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.premium

import android.net.Uri

import com.mivalin.meldevel.domain.model.url.Url
import com.mivalin.meldevel.domain.model.url.customurlscheme.premium.PremiumSubscribeStartMeldevelSchemeUrl.ContentId
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import app.url2.UrlParser

/**
 * プレミアム加入開始URLスキームのパーサー
 */
internal object PremiumSubscribeStartMeldevelSchemeUrlParser : UrlParser() {
    /**
     * Returns null unless the scheme is meldevel, the host is premium_subscribe and the path is
     * exactly the single segment start.
     */
    override fun parse(source: String): Url<*>? {
        val uri = Uri.parse(source)
        return when {
            uri.scheme == "meldevel" -> when (uri.host) {
                "premium_subscribe" -> when (uri.pathSegments ?: emptyList()) {
                    // A missing referrer becomes Invalid, and content_id is decoded and then
                    // parsed, so content_id=12 gives ContentId(12) while -3 or abc gives DEFAULT.
                    listOf("start") -> PremiumSubscribeStartMeldevelSchemeUrl(
                        source,
                        uri.getQueryParameter("referrer")
                            .let { if (it != null) ReferrerType.AnyReferrer(it) else ReferrerType.Invalid },
                        uri.getQueryParameter("content_id")?.let { Uri.decode(it) }?.toIntOrNull()?.let { r -> if (r < 0) ContentId.DEFAULT else ContentId(r) }
                            ?: ContentId.DEFAULT
                    )
                    else -> null
                }
                else -> null
            }
            else -> null
        }
    }
}
