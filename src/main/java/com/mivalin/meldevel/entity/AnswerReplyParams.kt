/*
 * Reply target: the user's id and name, plus an optional parent answer id.
 */
package com.mivalin.meldevel.entity

data class AnswerReplyParams(
    val targetUserId: Int?,
    val targetUserName: String,
    val parentAnswerId: Int?
)
