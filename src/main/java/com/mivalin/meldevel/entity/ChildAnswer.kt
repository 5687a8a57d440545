/*
 * Pairs an Answer with its liked_count total and is_liked flag.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

data class ChildAnswer(
    val answer: Answer,

    @field:SerializedName("liked_count")
    val likedCount: Int,

    @field:SerializedName("is_liked")
    val isLiked: Boolean
)
