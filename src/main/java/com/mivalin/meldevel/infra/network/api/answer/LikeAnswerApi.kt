/*
 * Declares the Retrofit calls for answer likes: add and remove post request objects serialized by
 * the converter, and list pages through liked answers. Each suspend function sends its request
 * when called.
 */
package com.mivalin.meldevel.infra.network.api.answer

import answer.api.LikeAnswerAddApiRequestBody
import answer.api.LikeAnswerAddApiResponse
import answer.api.LikeAnswerListApiResponse
import answer.api.LikeAnswerRemoveApiResponse
import answer.api.LikeAnswerRemoveRequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LikeAnswerApi {
    @POST("like_answer/add.json")
    suspend fun add(
        @Body requestBody: LikeAnswerAddApiRequestBody
    ): LikeAnswerAddApiResponse

    @POST("like_answer/remove.json")
    suspend fun remove(
        @Body requestBody: LikeAnswerRemoveRequestBody
    ): LikeAnswerRemoveApiResponse

    /**
     * Paging keys are optional; a null untilId or count is omitted from the query.
     */
    @GET("like_answer/list.json")
    suspend fun list(
        @Query("until_id") untilId: Int?,
        @Query("count") count: Int?
    ): LikeAnswerListApiResponse
}
