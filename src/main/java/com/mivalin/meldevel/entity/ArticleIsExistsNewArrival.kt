/*
 * Reads the is_exists_new_arrival JSON boolean into a single flag.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

data class ArticleIsExistsNewArrival(
  @SerializedName("is_exists_new_arrival")
  val isExistsNewArrival: Boolean
)
