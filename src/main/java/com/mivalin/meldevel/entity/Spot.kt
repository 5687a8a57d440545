/*
 * A place with a required provided spot id and optional id, coordinates, name, address and
 * category image URL, made Serializable.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Spot(
    val id: Int?,
    @SerializedName("provided_spot_id") val providedSpotId: String,
    val lat: Double?,
    val lng: Double?,
    val name: String?,
    val address: String?,
    @SerializedName("category_image_url") val categoryImageUrl: String?,
) : Serializable
