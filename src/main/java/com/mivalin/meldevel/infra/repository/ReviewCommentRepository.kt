/*
 * Posts a comment on a review through ReviewApi and returns a ReviewComment built from the ids
 * that come back in the response.
 */
package com.mivalin.meldevel.infra.repository

import app.repository.Marker
import app.resource.compat.ReviewCommentAddApiRequestBody
import com.mivalin.meldevel.domain.entity.ReviewComment
import com.mivalin.meldevel.infra.network.api.review.ReviewApi

class ReviewCommentRepository(
    private val api: ReviewApi,
) : Marker {
    suspend fun postReviewComment(reviewId: Int, body: String, targetUserId: Int?): ReviewComment {
        // targetUserId may be null and is put into the request body as given.
        val requestBody = ReviewCommentAddApiRequestBody(
            reviewId = reviewId,
            body = body,
            targetUserId = targetUserId,
        )
        val reviewComment = api.addReviewComment(requestBody).reviewComment
        // Only the comment id and review id from the response are kept, each wrapped in its own id
        // type.
        return ReviewComment(
            id = ReviewComment.Id(value = reviewComment.id),
            reviewId = ReviewComment.ReviewId(value = reviewComment.reviewId),
        )
    }
}
