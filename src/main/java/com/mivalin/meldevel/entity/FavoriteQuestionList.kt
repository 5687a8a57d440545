package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

/**
 * Same paging fields as FavoriteArticleList, but contents holds VeltaZoContent.
 */
data class FavoriteQuestionList(
    val contents: List<VeltaZoContent>,
    @SerializedName("min_id")
    val minId: Int?,
    @SerializedName("max_id")
    val maxId: Int?
)
