/*
 * Declares three Retrofit GET calls for question feeds, all taking optional query parameters that
 * Retrofit omits from the URL when null.
 */
package com.mivalin.meldevel.infra.network.api.sakura

import api.sakura.SakuraRecommendedFeedResponse
import api.sakura.SakuraTopMixFeedResponse
import api.sakura.SakuraUnansweredMatchingResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface SakuraApi {

    /**
     * Each clicked question id becomes a repeated clicked_question_ids[] parameter; untilId and
     * count are sent only when non-null.
     */
    @GET("sakura/top_mixfeed.json")
    suspend fun topMixFeed(
        @Query("clicked_question_ids[]") clickedQuestionIds: List<Int>?,
        @Query("until_id") untilId: Int?,
        @Query("count") count: Int?,
    ): SakuraTopMixFeedResponse

    @GET("sakura/matching/unanswered_matching.json")
    suspend fun unansweredMatchingFeed(
        @Query("count") count: Int?
    ): SakuraUnansweredMatchingResponse

    /**
     * Retrofit skips null elements in the list, and a null list sends no clicked id at all.
     */
    @GET("sakura/recommended_feed.json")
    suspend fun recommendedFeed(@Query("clicked_question_ids[]") clickedQuestionIds: List<Int?>?): SakuraRecommendedFeedResponse

}
