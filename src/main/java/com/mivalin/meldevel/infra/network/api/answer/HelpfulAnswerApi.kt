/*
 * Declares the Retrofit calls for marking answers helpful: add and remove post
 * converter-serialized request objects, and list reads pages of helpful answers. Each suspend call
 * performs the request when invoked.
 */
package com.mivalin.meldevel.infra.network.api.answer

import answer.api.AddHelpfulAnswerRequest
import answer.api.HelpfulAnswerAddApiResponse
import answer.api.HelpfulAnswerListApiResponse
import answer.api.HelpfulAnswerRemoveApiRequestBody
import answer.api.HelpfulAnswerRemoveApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface HelpfulAnswerApi {

    /**
     * Add and remove take different request types, so each body is built separately by the caller.
     */
    @POST("helpful_answer/add.json")
    suspend fun add(
        @Body requestBody: AddHelpfulAnswerRequest
    ): HelpfulAnswerAddApiResponse

    @POST("helpful_answer/remove.json")
    suspend fun remove(
        @Body requestBody: HelpfulAnswerRemoveApiRequestBody
    ): HelpfulAnswerRemoveApiResponse

    /**
     * untilId and count are optional; a null leaves that key out of the query string.
     */
    @GET("helpful_answer/list.json")
    suspend fun list(
        @Query("until_id") untilId: Int?,
        @Query("count") count: Int?
    ): HelpfulAnswerListApiResponse
}
