package com.mivalin.meldevel.feature.review

/**
 * The user a review comment replies to: their id (the comment's reply target) and the mention
 * text put into the comment form.
 */
data class ReviewReplyUser(val id: Int, val mention: String)
