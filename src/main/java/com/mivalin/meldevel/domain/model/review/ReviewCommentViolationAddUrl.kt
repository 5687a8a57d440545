/*
 * Builds the web view URL for the /review_comment/violation/add path from a comment id and a
 * comment user id, computed once at construction. Both ids are always written to the query, and
 * the -1 INVALID values pass through unchanged.
 */
package com.mivalin.meldevel.domain.model.review

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ReviewCommentViolationAddUrl(
    val reviewCommentId: ReviewCommentId,
    val reviewCommentUserId: ReviewCommentUserId,
) : Parcelable {

    /**
     * Inside this class, this nested type shadows the package-level ReviewCommentId.
     */
    @Parcelize
    data class ReviewCommentId(val value: Int) : Parcelable {
        companion object {
            val INVALID = ReviewCommentId(-1)
        }
    }

    @Parcelize
    data class ReviewCommentUserId(val value: Int) : Parcelable {
        companion object {
            val INVALID = ReviewCommentUserId(-1)
        }
    }

    /**
     * Example: ids 5 and 9 give
     * /review_comment/violation/add?review_comment_id=5&review_comment_user_id=9.
     */
    val url: String = Uri.parse("https://qa-app-webview.example").buildUpon().apply {
        path("/review_comment/violation/add")
        appendQueryParameter("review_comment_id", reviewCommentId.value.toString())
        appendQueryParameter("review_comment_user_id", reviewCommentUserId.value.toString())
    }.toString()

    companion object {
        val PATH_PATTERN = Regex("^/review_comment/violation/add\$")
    }
}
