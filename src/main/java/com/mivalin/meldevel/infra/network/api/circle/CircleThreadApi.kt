/*
 * Reads circle thread data through three GET calls keyed by circle_id: a list, a posted list and
 * an unread lookup.
 */
package com.mivalin.meldevel.infra.network.api.circle

import androidx.annotation.IntRange
import app.circle.dto.CircleThreadListResponse
import app.circle.dto.CircleThreadPostedListApiResponse
import app.circle.dto.CircleThreadUnreadApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface CircleThreadApi {

    /**
     * The lint bound on limit here is 1 to 100, not the 200 used by the chat calls in CircleApi.
     */
    @GET("circle/thread/list.json")
    suspend fun list(
        @Query("circle_id") circleId: Int,
        @Query("until_timestamp") untilTimestamp: String?,
        @Query("limit") @IntRange(from = 1, to = 100) limit: Int?
    ): CircleThreadListResponse

    @GET("circle/thread/posted_list.json")
    suspend fun postedList(
        @Query("circle_id") circleId: Int
    ): CircleThreadPostedListApiResponse

    /**
     * A null circleId drops the parameter, so the request goes out naming no circle.
     */
    @GET("circle/thread/unread.json")
    suspend fun threadUnread(
        @Query("circle_id") circleId: Int?
    ): CircleThreadUnreadApiResponse
}
