/*
 * Declares Retrofit GET endpoints for newly arrived coupons and for a paged coupon list.
 */
package com.mivalin.meldevel.http.request

import io.reactivex.Observable
import com.mivalin.meldevel.entity.CouponList
import com.mivalin.meldevel.entity.CouponNewArrivalCoupon
import retrofit2.http.GET
import retrofit2.http.Query

interface CouponApi {
    @GET("coupon/new_arrival.json")
    fun newArrival(): Observable<CouponNewArrivalCoupon>
    /**
     * Retrofit drops count, page or category from the query string when passed null.
     */
    @GET("coupon/list.json")
    fun list(@Query("count") count: Int?, @Query("page") page: Int?, @Query("coupon_category_id") couponCategoryId: Int?): Observable<CouponList>
}
