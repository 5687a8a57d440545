/*
 * Gson-mapped search metadata: the total hit count, a link and the s4_url string.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

data class QuestionSearchMeta(
    @SerializedName("total_count") val totalCount: Int,
    val link: MetaLink,
    @SerializedName("s4_url") val s4Url: String
)
