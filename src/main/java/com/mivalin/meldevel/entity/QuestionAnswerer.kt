/*
 * One page of question entries, with a total count and nullable ID bounds.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

/**
 * Callers must handle minId and maxId being null.
 */
data class QuestionAnswerer(
        val contents: List<VeltaZoContent>,
        @SerializedName("total_count") val totalCount: Int,
        @SerializedName("min_id") val minId: Int?,
        @SerializedName("max_id") val maxId: Int?
)
