/*
 * Declares Retrofit GET calls for videos: pickups, paged video and article lists, a single video,
 * recommendations, a new-arrival check and daily messages. Nullable query arguments are left out
 * of the URL when null. recommends defaults to no excluded ids and a count of 30; an empty
 * exclusion list sends no exclude_video_ids[] parameter.
 */
package com.mivalin.meldevel.infra.network.api.video

import resource.VideoRecommendListResource
import app.model.serial2.VideoDailyMessagesApiResponse
import app.model.serial2.VideoIsExistsNewArrivalApiResponse
import app.model.serial2.VideoPage
import video.VideoPickupsApiResponse
import video.VideoShowApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface VideoApi {

    @GET("video/pickups.json")
    suspend fun pickups(
        @Query("max") max: Int,
    ): VideoPickupsApiResponse

    /**
     * list and articleList share the VideoPage response and the same untilId and count pair.
     */
    @GET("video/list.json")
    suspend fun list(
        @Query("until_id") untilId: Int?,
        @Query("count") count: Int?,
    ): VideoPage

    @GET("video/article/list.json")
    suspend fun articleList(
        @Query("until_id") untilId: Int?,
        @Query("count") count: Int?,
    ): VideoPage

    @GET("video/show.json")
    suspend fun show(@Query("id") id: Int): VideoShowApiResponse?

    @GET("video/recommend/list.json")
    suspend fun recommends(
        @Query("exclude_video_ids[]") excludeIds: List<Int> = emptyList(),
        @Query("count") count: Int = 30,
    ): VideoRecommendListResource

    /**
     * since is passed through as a raw string; when it is null, no since parameter is sent.
     */
    @GET("video/is_exists_new_arrival.json")
    suspend fun isExistsNewArrival(
        @Query("since") since: String?
    ): VideoIsExistsNewArrivalApiResponse

    @GET("video/daily_messages.json")
    suspend fun dailyMessages(
        @Query("birthday") birthday: String?,
        @Query("is_born") isBorn: String?,
        @Query("min") min: Int?,
        @Query("max") max: Int?,
    ): VideoDailyMessagesApiResponse

}
