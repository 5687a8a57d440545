package com.mivalin.meldevel.domain.model.url.customurlscheme.pickup

import android.net.Uri
import com.mivalin.meldevel.domain.model.url.Url
import com.mivalin.meldevel.domain.model.url.customurlscheme.pickup.PickupMeldevelSchemeUrl.PickupActionType
import app.url2.UrlParser
import util.getDecodedQueryParameter

/**
 * ピックアップカスタムスキーム URL パーサー
 */
class PickupMeldevelSchemeUrlParser : UrlParser() {

    companion object {
        val instance = PickupMeldevelSchemeUrlParser()
    }

    override fun parse(source: String): Url<*>? {
        val uri = Uri.parse(source)

        if (uri.scheme != "meldevel" || uri.host != "pickup") {
            return null
        }

        val pathSegments = uri.pathSegments.orEmpty()

        if (pathSegments.isNotEmpty()) {
            return null
        }

        val rawValue = uri.getDecodedQueryParameter("action")
        // For example, action=au_login_popup gives AuLoginPopUp, while action=other or no action
        // parameter at all gives Unknown.
        val action = rawValue?.let {
            PickupActionType.entries.firstOrNull {
                it.action == rawValue
            } ?: PickupActionType.Unknown
        } ?: PickupActionType.Unknown

        return PickupMeldevelSchemeUrl(
            value = source,
            action = action,
        )
    }
}
