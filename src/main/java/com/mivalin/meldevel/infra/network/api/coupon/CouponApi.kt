/*
 * Asks whether new coupons exist and fetches the top featured coupons, each with a plain GET.
 */
package com.mivalin.meldevel.infra.network.api.coupon

import coupon2.CouponIsExistNewArrivalApiResponse
import coupon2.CouponTopFeaturedApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface CouponApi {

    /**
     * A null since omits the parameter entirely.
     */
    @GET("coupon/is_exists_new_arrival.json")
    suspend fun isExistNewArrival(
        @Query("since") since: String?
    ): CouponIsExistNewArrivalApiResponse

    @GET("coupon/top_featured.json")
    suspend fun topFeatured(): CouponTopFeaturedApiResponse
}
