/*
 * Brand id and name that Gson fills from a coupon's coupon_brand object.
 */
package com.mivalin.meldevel.entity

data class CouponBrand(
    val id: Int,
    val name: String
)
