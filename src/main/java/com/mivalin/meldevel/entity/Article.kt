/*
 * Holds one article as parsed from JSON, mapping snake_case keys to properties through Gson's
 * SerializedName.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

/**
 * The user property is read from the nested mamari_user JSON object.
 */
data class Article(
  val id: Int,
  val title: String,
  @SerializedName("image_url")
  val imageUrl: String,
  @SerializedName("cover_image_url")
  val coverImageUrl: String,
  @SerializedName("is_sponsored")
  val isSponsored: Boolean,
  @SerializedName("sponsor")
  val sponsor: String,
  @SerializedName("is_premium")
  val isPremium: Boolean,
  @SerializedName("mamari_user")
  val user: MamariUser
)
