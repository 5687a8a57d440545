/*
 * Gson model of a concierge's profile: id, name, occupation, image URL, prefectures and an
 * external identifier, mapped from snake_case keys.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

data class ConciergeUser(
    val id: Int,
    val name: String,
    val occupation: String,
    @SerializedName("image_url")
    val imageUrl: String,
    val prefectures: List<Prefecture>,
    @SerializedName("external_identifier")
    val externalIdentifier: String
)
