/*
 * Turns a string into a CouponUseMeldevelSchemeUrl only when the scheme, host, single path segment
 * and a non-empty url query all match, and returns null on any mismatch.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.coupon

import android.net.Uri

import app.url2.UrlParser

/**
 * クーポン使用(meldevel://coupon/use?url={URL})
 */
object CouponUseSchemeUrlParser : UrlParser() {

    override fun parse(source: String): CouponUseMeldevelSchemeUrl? {
        val uri = Uri.parse(source)
        if (uri.scheme != "meldevel" || uri.host != "coupon") {
            return null
        }

        val pathSegments = uri.pathSegments ?: emptyList()
        if (pathSegments.size != 1 || pathSegments.getOrNull(0) != "use") {
            return null
        }

        // A missing url parameter and an empty one both end as null.
        val queryUrl = uri.getQueryParameter("url")
                ?.let(CouponUseMeldevelSchemeUrl::QueryUrl)
                ?.takeIf { it.value.isNotEmpty() }

        if (queryUrl == null) {
            return null
        }

        return CouponUseMeldevelSchemeUrl(
                value = source,
                queryUrl = queryUrl
        )
    }
}
