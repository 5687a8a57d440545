/*
 * Declares Retrofit reads for articles: ad-frame reservations, daily messages, new-arrival checks,
 * premium status and lists, related, top and trending. All but isPremium are suspend functions
 * that run when called; isPremium returns an RxJava Observable, so the Retrofit instance needs an
 * RxJava call adapter.
 */
package com.mivalin.meldevel.infra.network.api.article

import api.article.ArticleAdFrameReservationApiResponse
import api.article.ArticleDailyMessageApiResponse
import api.article.ArticleDailyMessageRelatedApiResponse
import api.article.ArticleIsExistsNewArrivalApiResponse
import api.article.ArticleIsPremiumApiResponse
import api.article.ArticlePremiumApiResponse
import api.article.ArticleRelatedApiResponse
import api.article.ArticleTopApiResponse
import api.article.ArticleTrendApiResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface ArticleApi {
    /**
     * Each list element becomes its own repeated ad_frame_ids[] parameter; encoded = true means
     * names and values are not percent-encoded again. For example, [3, 5] adds
     * ad_frame_ids[]=3&ad_frame_ids[]=5.
     */
    @GET("article/ad_frame_reservation.json")
    suspend fun adFrameReservation(
        @Query(value = "ad_frame_ids[]", encoded = true) adFrameIds: List<Int>
    ): ArticleAdFrameReservationApiResponse

    @GET("article/daily_message.json")
    suspend fun dailyMessage(
        @Query(value = "daily_message_id") dailyMessageId: Int,
        @Query(value = "count") count: Int?
    ): ArticleDailyMessageApiResponse

    @GET("article/daily_message_related.json")
    suspend fun dailyMessageRelated(
        @Query(value = "daily_message_id") dailyMessageId: Int
    ): ArticleDailyMessageRelatedApiResponse

    /**
     * since is sent verbatim as a string; its format must match what the server parses.
     */
    @GET("article/is_exists_new_arrival.json")
    suspend fun isExistsNewArrival(
        @Query(value = "since") since: String
    ): ArticleIsExistsNewArrivalApiResponse

    /**
     * Not a suspend call: the request starts only when the Observable is subscribed, and a null id
     * omits the parameter.
     */
    @GET("article/is_premium.json")
    fun isPremium(
        @Query(value = "id") id: Int?
    ): Observable<ArticleIsPremiumApiResponse>

    @GET("article/premium.json")
    suspend fun premium(
        @Query(value = "count") count: Int?
    ): ArticlePremiumApiResponse

    @GET("article/related.json")
    suspend fun related(
        @Query(value = "question_id") questionId: Int?
    ): ArticleRelatedApiResponse

    /**
     * Any null argument among count, page and excludeAd is dropped, so callers send only what they
     * set.
     */
    @GET("article/top.json")
    suspend fun top(
        @Query(value = "count") count: Int?,
        @Query(value = "page") page: Int?,
        @Query(value = "exclude_ad") excludeAd: Int?
    ): ArticleTopApiResponse

    @GET("article/trend.json")
    suspend fun trend(
        @Query(value = "count") count: Int?
    ): ArticleTrendApiResponse
}
