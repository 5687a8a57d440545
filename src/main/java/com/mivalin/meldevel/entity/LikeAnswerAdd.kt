/*
 * Carries an Answer together with its liked flag, read from the "is_liked" key.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

data class LikeAnswerAdd(val answer : Answer, @SerializedName("is_liked") val isLike:Boolean)
