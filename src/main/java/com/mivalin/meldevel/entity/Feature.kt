/*
 * Holds one feature record parsed from JSON, with snake_case keys mapped to camelCase properties
 * by Gson annotations.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

data class Feature(val id: Int,
                   @SerializedName("mamari_user") val user: MamariUser,
                   val title: String,
                   @SerializedName("cover_image_url") val coverImageUrl: String,
                   @SerializedName("is_sponsored") val isSponsored: Boolean)
