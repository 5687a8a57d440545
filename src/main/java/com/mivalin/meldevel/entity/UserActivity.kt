package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

/**
 * ユーザアクティビティ.
 *
 * @property questionCount
 *           質問数.
 * @property answerCount
 *           回答数.
 * @property goodAnsweredCount
 *           ベストアンサー数.
 * @property likedCount
 *           いいね数.
 */
data class UserActivity(
	@SerializedName("question_count") val questionCount: Int,
	@SerializedName("answer_count") val answerCount: Int,
	@SerializedName("good_answered_count") val goodAnsweredCount: Int,
	@SerializedName("liked_count") val likedCount: Int
)
