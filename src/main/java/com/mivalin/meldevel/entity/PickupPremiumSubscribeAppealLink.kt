package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

/**
 * プレミアム購読誘導リンク
 */
data class PickupPremiumSubscribeAppealLink(
    @SerializedName("link_url")
    val linkUrl: String,
    @SerializedName("image_url")
    val imageUrl: String
)
