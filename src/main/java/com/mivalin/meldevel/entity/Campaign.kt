/*
 * Holds one campaign read from JSON, where SerializedName maps snake_case keys such as
 * start_datetime to camelCase fields, and the start and end times arrive as Date.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Each image comes as two fields, a stored name and a separate URL.
 */
data class Campaign(
    val id: Int,
    val description: String,
    val sponsor: String,
    val product: String,

    @field:SerializedName("cover_image")
    val coverImage: String,

    @field:SerializedName("cover_image_url")
    val coverImageUrl: String,

    @field:SerializedName("sponsor_image")
    val sponsorImage: String,

    @field:SerializedName("sponsor_image_url")
    val sponsorImageUrl: String,

    @field:SerializedName("start_datetime")
    val startDatetime: Date,

    @field:SerializedName("end_datetime")
    val endDatetime: Date
)
