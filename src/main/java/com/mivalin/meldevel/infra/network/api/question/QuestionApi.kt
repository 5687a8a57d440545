/*
 * Declares the question endpoints: posting, closing, editing and removing questions, and reading
 * them through feeds, search, related lists, id lookups and per-user lists. Writes are
 * form-encoded POSTs and reads are GETs, and in both a null argument drops its field or query
 * parameter, which turns the nullable ids and counts into optional inputs. Each call suspends
 * until the reply is decoded and throws on a non-2xx status; remove returns Unit and discards any
 * body.
 */
package com.mivalin.meldevel.infra.network.api.question

import api.question.QuestionAddApiResponse
import api.question.QuestionAnswerRequestFeedApiResponse
import api.question.QuestionAnswererApiResponse
import api.question.QuestionCategoryFeedApiResponse
import api.question.QuestionChildcareStageFeedApiResponse
import api.question.QuestionCloseApiResource
import api.question.QuestionEditApiResponse
import api.question.QuestionListApiResponse
import api.question.QuestionPickupApiResponse
import api.question.QuestionQuestionerApiResponse
import api.question.QuestionRegionFeedApiResponse
import api.question.QuestionRelatedApiResponse
import api.question.QuestionSearchApiResponse
import api.question.QuestionShowApiResponse
import api.question.QuestionTopFeedApiResponse
import api.question.QuestionUnansweredFeedApiResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface QuestionApi {
    /**
     * All three fields are non-null, so a question without an image still has to pass some string
     * for image.
     */
    @FormUrlEncoded
    @POST("question/add.json")
    suspend fun add(
        @Field("content") content: String,
        @Field("category_id") categoryId: Int,
        @Field("image") image: String
    ): QuestionAddApiResponse

    @GET("question/answer_request_feed.json")
    suspend fun answerRequestFeed(
        @Query("until_id") untilId: Int?,
        @Query("count") count: Int?
    ): QuestionAnswerRequestFeedApiResponse

    @GET("question/answerer.json")
    suspend fun answerer(
        @Query("user_id") userId: Int?,
        @Query("until_id") untilId: Int?,
        @Query("count") count: Int?
    ): QuestionAnswererApiResponse

    @GET("question/category_feed.json")
    suspend fun categoryFeed(
        @Query("category_id") categoryId: Int,
        @Query("until_id") untilId: Int?,
        @Query("count") count: Int?
    ): QuestionCategoryFeedApiResponse

    @GET("question/childcare_stage_feed.json")
    suspend fun childcareStageFeed(
        @Query("childcare_stage") childcareStage: String,
        @Query("until_id") untilId: Int?,
        @Query("count") count: Int?
    ): QuestionChildcareStageFeedApiResponse

    /**
     * A null questionId omits the id field and leaves an empty form body.
     */
    @FormUrlEncoded
    @POST("question/close.json")
    suspend fun close(
        @Field("id") questionId: Int?
    ): QuestionCloseApiResource

    @FormUrlEncoded
    @POST("question/edit.json")
    suspend fun edit(
        @Field("id") questionId: Int?,
        @Field("additional_content") additionalContent: String?
    ): QuestionEditApiResponse

    /**
     * Each id becomes its own question_ids[] parameter, so ids 3 and 7 send two parameters, and an
     * empty list sends none.
     */
    @GET("question/list.json")
    suspend fun getQuestionList(
        @Query(value = "question_ids[]") ids: List<Int>
    ): QuestionListApiResponse

    @GET("question/pickup.json")
    suspend fun pickup(): QuestionPickupApiResponse

    @GET("question/questioner.json")
    suspend fun questioner(
        @Query("user_id") userId: Int?,
        @Query("until_id") untilId: Int?,
        @Query("count") count: Int?
    ): QuestionQuestionerApiResponse

    /**
     * prefectureId is required, while cityName is optional and dropped when null.
     */
    @GET("question/region_feed.json")
    suspend fun regionFeed(
        @Query("prefecture_id") prefectureId: Int,
        @Query("until_id") untilId: Int?,
        @Query("count") count: Int?,
        @Query("city_name") cityName: String?
    ): QuestionRegionFeedApiResponse

    @GET("question/related.json")
    suspend fun related(
        @Query("question_id") questionId: Int,
        @Query("count") count: Int?
    ): QuestionRelatedApiResponse

    /**
     * Returns Unit, so any response body is ignored; answeredCount goes along as a second form
     * field beside id.
     */
    @FormUrlEncoded
    @POST("question/remove.json")
    suspend fun remove(
        @Field("id") id: Int?,
        @Field("answered_count") answeredCount: Int?
    ): Unit

    /**
     * Every parameter is nullable, and with all of them null the request reaches search.json with
     * no query string.
     */
    @GET("question/search.json")
    suspend fun search(
        @Query("query") query: String?,
        @Query("sort_type") sortType: Int?,
        @Query("count") count: Int?,
        @Query("with_answer") withAnswer: Int?,
        @Query("mode") searchMode: Int?
    ): QuestionSearchApiResponse

    @GET("question/show.json")
    suspend fun show(
        @Query("id") questionId: Int?
    ): QuestionShowApiResponse

    @GET("question/top_feed.json")
    suspend fun topFeed(
        @Query("until_id") untilId: Int?,
        @Query("count") count: Int?
    ): QuestionTopFeedApiResponse

    /**
     * isFirst is an Int, not a Boolean, and is dropped when null.
     */
    @GET("question/unanswered_feed.json")
    suspend fun unansweredFeed(
        @Query("until_id") untilId: Int?,
        @Query("count") count: Int?,
        @Query("is_first") isFirst: Int?
    ): QuestionUnansweredFeedApiResponse

    /**
     * search takes mode as a plain Int, so converting through value is left to the caller:
     * ByKeyword gives 1 and ByTag gives 2.
     */
    enum class SearchMode(val value: Int) {
        ByKeyword(1),
        ByTag(2);
    }
}
