/*
 * Has the same fields and JSON keys as QuestionAnswerer, so both parse identically shaped
 * responses.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

data class QuestionQuestioner(
    val contents: List<VeltaZoContent>,
    @SerializedName("total_count") val totalCount: Int,
    @SerializedName("min_id") val minId: Int?,
    @SerializedName("max_id") val maxId: Int?
)
