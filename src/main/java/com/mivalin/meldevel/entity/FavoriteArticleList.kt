/*
 * Holds favorite articles with nullable min_id and max_id values mapped by Gson.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

data class FavoriteArticleList(
    val contents: List<Article>,
    @SerializedName("min_id")
    val minId: Int?,
    @SerializedName("max_id")
    val maxId: Int?
)
