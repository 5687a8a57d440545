/*
 * Retrofit endpoints for concierge questions: two paged lists, a lookup by id, and form posts to
 * add or remove a question. Every call returns q of an entity except remove, which returns b.
 */
package com.mivalin.meldevel.http

import c1.e.b
import c1.e.q

import com.mivalin.meldevel.entity.ConciergeQuestionAdd
import com.mivalin.meldevel.entity.ConciergeQuestionHistory
import com.mivalin.meldevel.entity.ConciergeQuestionShow
import com.mivalin.meldevel.entity.ConciergeQuestionTopFeed

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * コンシェルジュの質問API
 */
interface ConciergeQuestionApi {

    @GET("concierge_question/history.json")
    fun history(
            @Query("until_id") untilId: Int?,
            @Query("count") count: Int?
    ): q<ConciergeQuestionHistory>

    @FormUrlEncoded
    @POST("concierge_question/add.json")
    fun add(
            @Field("concierge_id") conciergeId: Int,
            @Field("content") content: String
    ): q<ConciergeQuestionAdd>

    /**
     * Both fields are non-null Ints, so id and answered_count are always sent together.
     */
    @FormUrlEncoded
    @POST("concierge_question/remove.json")
    fun remove(
            @Field("id") id: Int,
            @Field("answered_count") answeredCount: Int
    ): b

    @GET("concierge_question/show.json")
    fun show(
            @Query("id") id: Int
    ): q<ConciergeQuestionShow>

    /**
     * topList maps to the top_feed endpoint; concierge_id is required, while a null untilId or
     * count is left out.
     */
    @GET("concierge_question/top_feed.json")
    fun topList(
            @Query("concierge_id") conciergeId: Int,
            @Query("until_id") untilId: Int?,
            @Query("count") count: Int?
    ): q<ConciergeQuestionTopFeed>
}
