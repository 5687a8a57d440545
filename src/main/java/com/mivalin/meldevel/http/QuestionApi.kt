/*
 * Retrofit endpoints for questions: posting, showing, editing, closing and removing one, plus
 * several feeds and a search. topFeed, unansweredFeed, regionFeed, categoryFeed and
 * answerRequestFeed all return q of VeltaZo, so one response type serves every feed, and the feeds
 * differ only in their endpoint and filter parameter. Nullable parameters are omitted from the
 * query or form when null; non-null ones are always sent.
 */
package com.mivalin.meldevel.http

import c1.e.b
import c1.e.q

import com.mivalin.meldevel.entity.Question
import com.mivalin.meldevel.entity.QuestionAdd
import com.mivalin.meldevel.entity.QuestionAnswerer
import com.mivalin.meldevel.entity.QuestionEdit
import com.mivalin.meldevel.entity.VeltaZo
import com.mivalin.meldevel.entity.QuestionQuestioner
import com.mivalin.meldevel.entity.QuestionRelated
import com.mivalin.meldevel.entity.QuestionSearch
import com.mivalin.meldevel.entity.QuestionShow

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 質問関連 API
 */
interface QuestionApi {

    /**
     * All four parameters are non-null, so content, category_id, image and provided_spot_id are
     * always present in the form.
     */
    @FormUrlEncoded
    @POST("question/add.json")
    fun add(
            @Field("content") content: String,
            @Field("category_id") categoryId: Int,
            @Field("image") image: String,
            @Field("provided_spot_id") providedSpotId: String
    ): q<QuestionAdd>

    @GET("question/show.json")
    fun show(
            @Query("id") questionId: Int?
    ): q<QuestionShow>

    @GET("question/answerer.json")
    fun answerer(
            @Query("user_id") userId: Int?,
            @Query("until_id") untilId: Int?,
            @Query("count") count: Int?
    ): q<QuestionAnswerer>

    @GET("question/questioner.json")
    fun questioner(
            @Query("user_id") userId: Int?,
            @Query("until_id") untilId: Int?,
            @Query("count") count: Int?
    ): q<QuestionQuestioner>

    @GET("question/top_feed.json")
    fun topFeed(
            @Query("until_id") untilId: Int?,
            @Query("count") count: Int?
    ): q<VeltaZo>

    /**
     * is_first is sent as an Int, and leaving it null removes it from the query.
     */
    @GET("question/unanswered_feed.json")
    fun unansweredFeed(
            @Query("until_id") untilId: Int?,
            @Query("count") count: Int?,
            @Query("is_first") isFirst: Int?
    ): q<VeltaZo>

    /**
     * prefecture_id is required; untilId and count behave as they do in the other feeds.
     */
    @GET("question/region_feed.json")
    fun regionFeed(
            @Query("prefecture_id") prefectureId: Int,
            @Query("until_id") untilId: Int?,
            @Query("count") count: Int?
    ): q<VeltaZo>

    @GET("question/category_feed.json")
    fun categoryFeed(
            @Query("category_id") categoryId: Int,
            @Query("until_id") untilId: Int?,
            @Query("count") count: Int?
    ): q<VeltaZo>

    @GET("question/answer_request_feed.json")
    fun answerRequestFeed(
            @Query("until_id") untilId: Int?,
            @Query("count") count: Int?
    ): q<VeltaZo>

    /**
     * query is required while sortType, count and withAnswer are optional, so search("x", null,
     * 20, null) sends only query and count.
     */
    @GET("question/search.json")
    fun search(
            @Query("query") query: String,
            @Query("sort_type") sortType: Int?,
            @Query("count") count: Int?,
            @Query("with_answer") withAnswer: Int?
    ): q<QuestionSearch>

    @GET("question/related.json")
    fun related(
            @Query("question_id") questionId: Int,
            @Query("count") count: Int?
    ): q<QuestionRelated>

    /**
     * Returns b with no entity; a null id or answeredCount is left out of the form.
     */
    @FormUrlEncoded
    @POST("question/remove.json")
    fun remove(
            @Field("id") id: Int?,
            @Field("answered_count") answeredCount: Int?
    ): b

    @FormUrlEncoded
    @POST("question/edit.json")
    fun edit(
            @Field("id") id: Int?,
            @Field("additional_content") additionalContent: String
    ): q<QuestionEdit>

    /**
     * close returns q of Question itself rather than a dedicated response type.
     */
    @FormUrlEncoded
    @POST("question/close.json")
    fun close(
            @Field("id") id: Int?
    ): q<Question>
}
