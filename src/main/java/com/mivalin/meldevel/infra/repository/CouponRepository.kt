/*
 * Wraps the coupon API. One call asks whether new coupons have arrived since an optional date. The
 * other fetches the top feature and converts its two coupon lists into a CouponTopResult.
 */
package com.mivalin.meldevel.infra.repository

import coupon.toDataModel
import com.mivalin.meldevel.infra.network.api.coupon.CouponApi
import coupon.CouponTopResult
import app.datetime.DateFormats
import java.util.Date

class CouponRepository(
    private val api: CouponApi,
) {
    suspend fun hasNewArrival(date: Date?): Boolean {
        // A null date stays null and is sent as null rather than being formatted.
        val formatted = date?.let { DateFormats.formatInSystemZone("yyyy-MM-dd'T'HH:mm:ssZ", it) }
        return api.isExistNewArrival(formatted).isExistsNewArrival
    }

    suspend fun fetchTopFeatured(): CouponTopResult {
        return api.topFeatured()
            .let {
                // Killer coupons become the first list of the result and recommend coupons the
                // second.
                val featured = it.topFeatured.killerCoupons.map(::toDataModel)
                val premium = it.topFeatured.recommendCoupons.map(::toDataModel)
                CouponTopResult(featured, premium)
            }
    }
}
