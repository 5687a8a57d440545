/*
 * Holds one entry linked to a campaign by campaign_id; image and image_url are nullable, unlike
 * content.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

data class IxvaRex(
    @field:SerializedName("id")
    val id: Int,

    @field:SerializedName("campaign_id")
    val campaignId: Int,

    val content: String,

    @field:SerializedName("image")
    val image: String?,

    @field:SerializedName("image_url")
    val imageUrl: String?,

    val created: Date
)
