/*
 * Wraps the daily_pickups JSON list, where each entry holds a date and articles.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

data class ArticleDailyPickups(
  @SerializedName("daily_pickups") val dailyPickups: List<ArticleDailyPickup>
)
