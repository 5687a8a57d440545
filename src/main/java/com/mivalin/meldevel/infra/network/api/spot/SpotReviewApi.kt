/*
 * Single suspend Retrofit call that sends the review request as the POST body, serialized by the
 * configured converter.
 */
package com.mivalin.meldevel.infra.network.api.spot

import retrofit2.http.Body
import retrofit2.http.POST
import spot.SpotReviewAddRequest
import spot.SpotReviewAddResponse

/**
 * スポットレビュー API
 * スポットレビューの投稿に利用する
 */
internal interface SpotReviewApi {
    @POST("spot_review/add.json")
    suspend fun add(@Body request: SpotReviewAddRequest): SpotReviewAddResponse
}
