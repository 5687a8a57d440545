/*
 * Adds, lists and removes favorite questions; add and remove send body objects serialized by the
 * Retrofit converter, while list is a GET.
 */
package com.mivalin.meldevel.infra.network.api.question

import api.question.FavoriteQuestionAddApiRequestBody
import api.question.FavoriteQuestionAddApiResponse
import api.question.FavoriteQuestionListApiResponse
import api.question.FavoriteQuestionRemoveApiRequestBody
import api.question.FavoriteQuestionRemoveApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface FavoriteQuestionApi {
    @POST("favorite_question/add.json")
    suspend fun add(
        @Body request: FavoriteQuestionAddApiRequestBody
    ): FavoriteQuestionAddApiResponse

    /**
     * Either parameter is dropped when null, so with both null the request carries no query string
     * at all.
     */
    @GET("favorite_question/list.json")
    suspend fun list(
        @Query("until_id") untilId: Int?,
        @Query("count") count: Int?
    ): FavoriteQuestionListApiResponse

    @POST("favorite_question/remove.json")
    suspend fun remove(
        @Body request: FavoriteQuestionRemoveApiRequestBody
    ): FavoriteQuestionRemoveApiResponse
}
