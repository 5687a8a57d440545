package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson fills imageUrl from the JSON key "image_url"; other fields match their names.
 */
data class Banner(
        val id: Int,
        val image: String,
        @SerializedName("image_url") val imageUrl: String,
        val link: String
)
