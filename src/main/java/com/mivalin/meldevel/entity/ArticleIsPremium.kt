/*
 * Reads the is_premium JSON boolean into a single property.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

data class ArticleIsPremium(
  @SerializedName("is_premium")
  val isPremium: Boolean
)
