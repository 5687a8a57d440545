/*
 * Declares Retrofit suspend calls that add, remove, check and list blocks by user id; a non-2xx
 * status ends each call with an exception instead of a value.
 */
package com.mivalin.meldevel.infra.network.api.block

import blockapi.BlockApiResponse
import blockapi.BlockListApiResponse
import blockapi.BlockShowApiResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BlockApi {

    /**
     * Sent form-encoded; remove uses the same field name and the same response type.
     */
    @FormUrlEncoded
    @POST("block/add.json")
    suspend fun add(
        @Field("user_id") userId: Int
    ): BlockApiResponse

    @FormUrlEncoded
    @POST("block/remove.json")
    suspend fun remove(
        @Field("user_id") userId: Int
    ): BlockApiResponse

    @GET("block/show.json")
    suspend fun show(
        @Query("user_id") userId: Int
    ): BlockShowApiResponse

    @GET("block/list.json")
    suspend fun list(): BlockListApiResponse
}
