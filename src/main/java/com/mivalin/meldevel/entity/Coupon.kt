package com.mivalin.meldevel.entity

import com.app.model.types.DiscountUnitType
import com.google.gson.annotations.SerializedName

/**
 * クーポン表示部分のモデル情報
 */
data class Coupon(
    val id: Int,
    val name: String,
    val description: String?,
    @SerializedName("coupon_brand") val couponBrand: CouponBrand,
    @SerializedName("discount_value") val discountValue: String?,
    @SerializedName("discount_unit_type") val discountUnitType: DiscountUnitType?,
    @SerializedName("cover_image_url") val coverImageUrl: String,
    @SerializedName("is_premium_visible") val isPremiumVisible: Boolean,
    @SerializedName("is_trial_available") val isTrialAvailable: Boolean
)
