/*
 * Covers concierge traffic: posting an answer to a question, listing concierges and reading
 * question history.
 */
package com.mivalin.meldevel.infra.network.api.concierge

import api.concierge.ConciergeAnswerAddApiResponse
import api.concierge.ConciergeListApiResponse
import api.concierge.ConciergeQuestionHistoryApiResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ConciergeApi {

     /**
      * Both fields are non-null form fields, so each request always carries the question id and
      * the content.
      */
     @FormUrlEncoded
     @POST("concierge_answer/add.json")
     suspend fun conciergeAnswerAdd(
         @Field("concierge_question_id") conciergeQuestionId: Int,
         @Field("content") content: String
     ): ConciergeAnswerAddApiResponse

    @GET("concierge/list.json")
    suspend fun conciergeList(): ConciergeListApiResponse

    /**
     * A null untilId or count is left out of the query.
     */
    @GET("concierge_question/history.json")
    suspend fun conciergeQuestionHistory(
        @Query("until_id") untilId: Int?,
        @Query("count") count: Int?
    ): ConciergeQuestionHistoryApiResponse

}
