/*
 * Edits and lists mute tags.
 */
package com.mivalin.meldevel.infra.network.api.mutetag

import network.mutetag.MuteTagEditApiRequestBody
import network.mutetag.MuteTagListApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MuteTagApi {
    /**
     * Returns Unit, so any response body is discarded, and only a failed status reaches the
     * caller, as an exception.
     */
    @POST("mute_tag/edit.json")
    suspend fun edit(
        @Body request: MuteTagEditApiRequestBody
    ): Unit

    @GET("mute_tag/list.json")
    suspend fun list(
        @Query("until_id") untilId: Int?,
        @Query("count") count: Int?
    ): MuteTagListApiResponse
}
