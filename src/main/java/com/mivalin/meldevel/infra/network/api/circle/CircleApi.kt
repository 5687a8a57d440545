/*
 * Declares the Retrofit suspend calls for circles: chat and thread listing, joining and
 * withdrawing, notification settings, listing, recommendations, detail and unread state. The GET
 * calls carry their inputs as query parameters, and a null value drops that parameter from the
 * URL. The POST calls send a request object that the registered Retrofit converter serializes into
 * the body.
 */
package com.mivalin.meldevel.infra.network.api.circle

import androidx.annotation.IntRange
import app.circle.dto.BelroTraListApiResponse
import app.circle.dto.BelroTraThreadListApiResponse
import app.circle.dto.CircleJoinStatusApiRequest
import app.circle.dto.CircleJoinStatusApiResponse
import app.circle.dto.CircleJoinedListResponse
import app.circle.dto.CircleListApiResponse
import app.circle.dto.CircleNotificationSettingApiRequest
import app.circle.dto.CircleNotificationSettingApiResponse
import app.circle.dto.CircleRecommendedListApiResponse
import app.circle.dto.CircleShowApiResponse
import app.circle.dto.CircleUnreadApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CircleApi {
    /**
     * The IntRange bounds on limit are lint checks only, so at run time any Int is sent; a null
     * limit or untilTimestamp is left out of the URL.
     */
    @GET("circle/chat/list.json")
    suspend fun chatList(
        @Query("circle_id") circleId: Int,
        @Query("until_timestamp") untilTimestamp: String?,
        @Query("limit") @IntRange(from = 1, to = 200) limit: Int?
    ): BelroTraListApiResponse

    /**
     * Hits the same path as chatList, and only the added thread_id parameter narrows the request;
     * the reply is decoded as a different response type.
     */
    @GET("circle/chat/list.json")
    suspend fun chatThread(
        @Query("circle_id") circleId: Int,
        @Query("thread_id") threadId: String,
        @Query("until_timestamp") untilTimestamp: String?,
        @Query("limit") @IntRange(from = 1, to = 200) limit: Int?
    ): BelroTraThreadListApiResponse

    @POST("circle/join.json")
    suspend fun join(
        @Body request: CircleJoinStatusApiRequest
    ): CircleJoinStatusApiResponse

    @GET("circle/joined_list.json")
    suspend fun joinedList(): CircleJoinedListResponse

    @GET("circle/list.json")
    suspend fun list(
        @Query("until_id") untilId: Int?,
        @Query("count") @IntRange(from = 1, to = 200) count: Int?,
        @Query("query") query: String?
    ): CircleListApiResponse

    @POST("circle/notification_setting.json")
    suspend fun notificationSetting(
        @Body request: CircleNotificationSettingApiRequest
    ): CircleNotificationSettingApiResponse

    @GET("circle/recommended_list.json")
    suspend fun recommendedList(): CircleRecommendedListApiResponse

    @GET("circle/show.json")
    suspend fun show(
        @Query("circle_id") circleId: Int?
    ): CircleShowApiResponse

    @GET("circle/unread.json")
    suspend fun unread(): CircleUnreadApiResponse

    /**
     * Takes and returns the same types as join and differs only in its path.
     */
    @POST("circle/withdraw.json")
    suspend fun withdraw(
        @Body request: CircleJoinStatusApiRequest
    ): CircleJoinStatusApiResponse
}
