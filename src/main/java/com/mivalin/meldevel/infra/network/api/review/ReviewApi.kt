/*
 * Declares a suspending Retrofit POST that sends a review comment as the request body and returns
 * the add response.
 */
package com.mivalin.meldevel.infra.network.api.review

import app.resource.compat.ReviewCommentAddApiRequestBody
import app.resource.compat.ReviewCommentAddApiResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ReviewApi {

    @POST("review_comment/add.json")
    suspend fun addReviewComment(@Body requestBody: ReviewCommentAddApiRequestBody?): ReviewCommentAddApiResponse

}
