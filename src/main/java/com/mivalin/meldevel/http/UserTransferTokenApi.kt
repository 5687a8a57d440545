/*
 * Two form POSTs for transfer tokens: create sends an email and returns b with no entity, and
 * verify sends a transfer_token with market_id and os_type and returns y of UserTransfer.
 */
package com.mivalin.meldevel.http

import c1.e.b
import c1.e.y

import com.mivalin.meldevel.entity.UserTransfer

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 引き継ぎトークンの発行・検証API
 */
interface UserTransferTokenApi {

    @FormUrlEncoded
    @POST("user_transfer_token/create.json")
    fun create(
            @Field("email") email: String
    ): b

    @FormUrlEncoded
    @POST("user_transfer_token/verify.json")
    fun verify(
            @Field("transfer_token") token: String,
            @Field("market_id") marketId: Int,
            @Field("os_type") osType: Int
    ): y<UserTransfer>
}
