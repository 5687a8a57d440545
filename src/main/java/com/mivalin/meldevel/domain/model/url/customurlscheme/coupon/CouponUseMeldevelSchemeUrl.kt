/*
 * Models a coupon-use scheme URL: value keeps the full source string, while the nested parcelable
 * QueryUrl wraps the url query parameter the parser extracts.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.coupon

import android.os.Parcelable

import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl

import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponUseMeldevelSchemeUrl(
        override val value: String,
        val queryUrl: QueryUrl
) : MeldevelSchemeUrl<CouponUseMeldevelSchemeUrl>(), Parcelable {

    @Parcelize
    data class QueryUrl(
            val value: String
    ) : Parcelable
}
