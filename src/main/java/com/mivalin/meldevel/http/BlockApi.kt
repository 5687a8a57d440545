/*
 * Retrofit endpoints that list blocked users and that add or remove one block by user_id, which is
 * a required form field; add and remove return b with no entity.
 */
package com.mivalin.meldevel.http

import c1.e.b
import c1.e.q

import com.mivalin.meldevel.entity.BlockList

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * ブロック関連 API
 */
interface BlockApi {

    @GET("block/list.json")
    fun list(): q<BlockList>

    @FormUrlEncoded
    @POST("block/add.json")
    fun add(@Field("user_id") userId: Int): b

    @FormUrlEncoded
    @POST("block/remove.json")
    fun remove(@Field("user_id") userId: Int): b
}
