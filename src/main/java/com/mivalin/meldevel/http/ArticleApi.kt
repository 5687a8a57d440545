/*
 * Retrofit GET endpoints for articles, each returning q of its own entity type. Every parameter
 * travels in the query string. Non-null Kotlin types are always sent, and nullable ones are left
 * out when null, so a caller can rely on the server's default or pass an explicit value on each
 * call.
 */
package com.mivalin.meldevel.http

import c1.e.q

import com.mivalin.meldevel.entity.ArticleAd
import com.mivalin.meldevel.entity.ArticleAdFrameReservation
import com.mivalin.meldevel.entity.ArticleDailyMessage
import com.mivalin.meldevel.entity.ArticleDailyMessageRelated
import com.mivalin.meldevel.entity.ArticleDailyPickups
import com.mivalin.meldevel.entity.ArticleIsExistsNewArrival
import com.mivalin.meldevel.entity.ArticleIsPremium
import com.mivalin.meldevel.entity.ArticlePremium
import com.mivalin.meldevel.entity.ArticleRelated
import com.mivalin.meldevel.entity.ArticleTop
import com.mivalin.meldevel.entity.ArticleTrend

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 記事 API
 */
interface ArticleApi {

    @GET("article/ad.json")
    fun ad(
            @Query("ad_frame_id") adFrameId: Int,
            @Query("count") count: Int
    ): q<ArticleAd>

    /**
     * Retrofit repeats the parameter once per list element, and encoded = true keeps the brackets
     * unescaped: listOf(3, 5) yields ad_frame_ids[]=3&ad_frame_ids[]=5, while an empty list adds
     * nothing.
     */
    @GET("article/ad_frame_reservation.json")
    fun adFrameReservation(
            @Query(value = "ad_frame_ids[]", encoded = true) adFrameIds: List<Int>
    ): q<ArticleAdFrameReservation>

    @GET("article/daily_message.json")
    fun dailyMessage(
            @Query("daily_message_id") dailyMessageId: Int,
            @Query("count") count: Int?
    ): q<ArticleDailyMessage>

    @GET("article/daily_message_related.json")
    fun dailyMessageRelated(
            @Query("daily_message_id") dailyMessageId: Int?
    ): q<ArticleDailyMessageRelated>

    @GET("article/daily_pickups.json")
    fun dailyPickups(
            @Query("count") count: Int?
    ): q<ArticleDailyPickups>

    /**
     * since is a required String passed through as given, so the caller must format it the way the
     * server expects.
     */
    @GET("article/is_exists_new_arrival.json")
    fun isExistsNewArrival(
            @Query("since") since: String
    ): q<ArticleIsExistsNewArrival>

    @GET("article/is_premium.json")
    fun isPremium(
            @Query("id") id: Int?
    ): q<ArticleIsPremium>

    @GET("article/premium.json")
    fun premium(
            @Query("count") count: Int?
    ): q<ArticlePremium>

    @GET("article/related.json")
    fun related(
            @Query("question_id") id: Int?
    ): q<ArticleRelated>

    /**
     * The Kotlin name exclude maps to the exclude_ad query key, and it is an Int, so it is sent as
     * decimal text rather than as a Boolean.
     */
    @GET("article/top.json")
    fun top(
            @Query("count") count: Int?,
            @Query("page") page: Int?,
            @Query("exclude_ad") exclude: Int?
    ): q<ArticleTop>

    @GET("article/trend.json")
    fun trend(
            @Query("count") count: Int?
    ): q<ArticleTrend>
}
