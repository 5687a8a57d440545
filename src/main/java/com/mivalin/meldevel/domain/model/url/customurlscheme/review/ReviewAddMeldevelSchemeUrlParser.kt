package com.mivalin.meldevel.domain.model.url.customurlscheme.review

import android.net.Uri
import com.mivalin.meldevel.domain.model.url.Url
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import app.url2.UrlParser

object ReviewAddMeldevelSchemeUrlParser : UrlParser() {
    override fun parse(source: String): Url<*>? {
        val uri = Uri.parse(source)
        return when {
            // Scheme and host are checked first, and then the path must be exactly the single
            // segment add, so review/add/extra or a bare review is rejected.
            uri.scheme != "meldevel" || uri.host != "review" -> null
            (uri.pathSegments ?: emptyList()).let { it.size != 1 || it.getOrNull(0) != "add" } -> null
            else -> ReviewAddMeldevelSchemeUrl(
                value = source,
                referrer = uri.getQueryParameter("referrer")
                    ?.let { ReferrerType.AnyReferrer(it) }
                    ?: return null,
                // Empty positions and negative ids fall back to UNDEFINED
                fromButtonPosition = uri.getQueryParameter("from_button_position")
                    ?.let { Uri.decode(it) }
                    ?.let {
                        if (it.isEmpty()) ReviewAddMeldevelSchemeUrl.FromButtonPosition.UNDEFINED
                        else ReviewAddMeldevelSchemeUrl.FromButtonPosition(it)
                    }
                    ?: ReviewAddMeldevelSchemeUrl.FromButtonPosition.UNDEFINED,
                categoryId = uri.getQueryParameter("category_id")
                    ?.let { Uri.decode(it) }
                    ?.toIntOrNull()
                    ?.let {
                        // For example, category_id=-3 and category_id=abc both give
                        // CategoryId.UNDEFINED, while category_id=7 gives CategoryId(7), and
                        // theme_id follows the same rule below.
                        if (it < 0) ReviewAddMeldevelSchemeUrl.CategoryId.UNDEFINED
                        else ReviewAddMeldevelSchemeUrl.CategoryId(it)
                    }
                    ?: ReviewAddMeldevelSchemeUrl.CategoryId.UNDEFINED,
                themeId = uri.getQueryParameter("theme_id")
                    ?.let { Uri.decode(it) }
                    ?.toIntOrNull()
                    ?.let {
                        if (it < 0) ReviewAddMeldevelSchemeUrl.ThemeId.UNDEFINED
                        else ReviewAddMeldevelSchemeUrl.ThemeId(it)
                    }
                    ?: ReviewAddMeldevelSchemeUrl.ThemeId.UNDEFINED
            )
        }
    }
}
