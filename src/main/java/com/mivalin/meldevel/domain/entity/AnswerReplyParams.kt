/*
 * Holds a reply's target user and parent answer; either ID may be null.
 */
package com.mivalin.meldevel.domain.entity

data class AnswerReplyParams(
    val targetUserId: Int?,
    val targetUserName: String,
    val parentAnswerId: Int?,
)
