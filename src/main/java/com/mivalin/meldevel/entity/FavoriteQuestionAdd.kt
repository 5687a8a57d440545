/*
 * Gson reads the is_favorited flag from JSON into isFavorited.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

data class FavoriteQuestionAdd(
    @SerializedName("is_favorited")
    val isFavorited: Boolean
)
