/*
 * One page of question entries with nullable ID bounds, but no total count.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

data class VeltaZo(
        val contents: List<VeltaZoContent>,
        @SerializedName("min_id") val minId: Int?,
        @SerializedName("max_id") val maxId: Int?
)
