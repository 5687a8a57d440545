/*
 * Holds in-progress comment text and an optional reply user.
 */
package com.mivalin.meldevel.domain.entity

data class InputtingComment(
    val replyUserId: Int?,
    val comment: String
) {
    fun isSelectingReplyUser(): Boolean = replyUserId != null

    companion object {
        /**
         * Starts with no reply user selected.
         */
        val EMPTY = InputtingComment(null, "")
    }
}
