/*
 * Wraps the Coupon list that Gson reads from the new_arrival_coupons JSON key.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

data class CouponNewArrivalCoupon(
    @SerializedName("new_arrival_coupons") val coupons: List<Coupon>
)
