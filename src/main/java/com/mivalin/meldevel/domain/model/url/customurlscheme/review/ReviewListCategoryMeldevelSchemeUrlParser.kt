package com.mivalin.meldevel.domain.model.url.customurlscheme.review

import android.net.Uri
import com.mivalin.meldevel.domain.model.url.Url
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import app.url2.UrlParser

object ReviewListCategoryMeldevelSchemeUrlParser : UrlParser() {
    override fun parse(source: String): Url<*>? {
        val uri = Uri.parse(source)
        return when {
            uri.scheme != "meldevel" || uri.host != "review" -> null
            (uri.pathSegments ?: emptyList()).let { it.size != 3 || it.getOrNull(0) != "list" || it.getOrNull(1) != "category" } -> null
            // The category id must parse and must not equal the UNDEFINED id
            (uri.pathSegments ?: emptyList()).getOrNull(2)
                ?.toIntOrNull()
                ?.let {
                    // Negative numbers map to UNDEFINED here so the takeIf below rejects them. A
                    // non-numeric segment is already null, so list/category/abc yields null while
                    // list/category/12 passes.
                    if (it < 0) ReviewListCategoryMeldevelSchemeUrl.CategoryId.UNDEFINED
                    else ReviewListCategoryMeldevelSchemeUrl.CategoryId(it)
                }
                ?.takeIf { it.value != ReviewListCategoryMeldevelSchemeUrl.CategoryId.UNDEFINED.value } == null -> null
            else -> ReviewListCategoryMeldevelSchemeUrl(
                value = source,
                referrer = uri.getQueryParameter("referrer")
                    ?.let { ReferrerType.AnyReferrer(it) }
                    ?: ReferrerType.Invalid,
            )
        }
    }
}
