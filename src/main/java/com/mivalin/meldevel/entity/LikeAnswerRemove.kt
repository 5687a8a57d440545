/*
 * Same shape as LikeAnswerAdd: an Answer plus its flag from "is_liked".
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

data class LikeAnswerRemove(val answer : Answer, @SerializedName("is_liked") val isLike:Boolean)
