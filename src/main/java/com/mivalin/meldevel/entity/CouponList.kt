package com.mivalin.meldevel.entity

/**
 * リクエストに対するレスポンス
 */
data class CouponList(
    val coupons: List<Coupon>
)
