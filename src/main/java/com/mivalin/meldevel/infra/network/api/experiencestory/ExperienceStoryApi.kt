/*
 * Retrofit service for stories (answers) and themes (questions). It covers posting and deleting
 * answers, adding or removing a reaction on an answer, paging a question's answers, and fetching
 * one answer, one question or a batch of questions. Every call is a suspend function, so it runs
 * inside a coroutine and throws on an HTTP error instead of returning a response wrapper.
 */
package com.mivalin.meldevel.infra.network.api.experiencestory

import answer.AnswerAddRequest
import answer.AnswerAddResponse
import answer.AnswerListResponse
import answer.RemoveReactionResponse
import answer.TakeReactionResponse
import question.QuestionShowResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import story.AnswerShowResponse
import story.QuestionListResponse

internal interface ExperienceStoryApi {
    @POST("answer/add.json")
    suspend fun add(@Body request: AnswerAddRequest): AnswerAddResponse

    /**
     * Returns Unit, so no response body is parsed; Retrofit omits a form field whose value is
     * null.
     */
    @POST("answer/remove.json")
    @FormUrlEncoded
    suspend fun deleteStory(
        @Field("id") id: Int?
    )

    @POST("like_answer/remove.json")
    @FormUrlEncoded
    suspend fun removeReactionStory(
            @Field("answer_id") id: Int
    ): RemoveReactionResponse

    @POST("like_answer/add.json")
    @FormUrlEncoded
    suspend fun takeReactionStory(
            @Field("answer_id") id: Int
    ): TakeReactionResponse

    @GET("answer/list.json")
    suspend fun fetchStoryList(
        @Query("question_id") questionId: Int,
        @Query("until_id") untilId: Int?,
        @Query("count") count: Int?
    ): AnswerListResponse

    @GET("answer/show.json")
    suspend fun showStory(
        @Query("id") id: Int?
    ): AnswerShowResponse

    @GET("question/show.json")
    suspend fun showTheme(
        @Query("id") id: Int?
    ): QuestionShowResponse

    /**
     * The list expands into one question_ids[] parameter per element, so ids [3, 5] send the name
     * twice with values 3 and 5.
     */
    @GET("question/list.json")
    suspend fun showThemeList(
        @Query("question_ids[]") ids: List<Int>
    ): QuestionListResponse
}
