/*
 * Retrofit endpoints for concierge answers: list reads the answers to one concierge question, and
 * add posts content to that question as a form.
 */
package com.mivalin.meldevel.http

import c1.e.q

import com.mivalin.meldevel.entity.ConciergeAnswerAdd
import com.mivalin.meldevel.entity.ConciergeAnswerList

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * コンシェルジュの回答API
 */
interface ConciergeAnswerApi {

    /**
     * concierge_question_id is always sent, and a null untilId is dropped from the query.
     */
    @GET("concierge_answer/list.json")
    fun list(
            @Query("concierge_question_id") conciergeQuestionId: Int,
            @Query("until_id") untilId: Int?
    ): q<ConciergeAnswerList>

    @FormUrlEncoded
    @POST("concierge_answer/add.json")
    fun add(
            @Field("concierge_question_id") conciergeQuestionId: Int,
            @Field("content") content: String
    ): q<ConciergeAnswerAdd>
}
