/*
 * Declares two suspending Retrofit POSTs that create and verify a user transfer token, each
 * sending its request as a serialized body.
 */
package com.mivalin.meldevel.infra.network.api.user

import app.user.api.UserTransferApiResponse
import app.user.api.UserTransferCreateApiRequest
import app.user.api.UserTransferVerifyApiRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface UserTransferTokenApi {

    /**
     * Returns Unit, so callers see only success or a thrown HTTP error.
     */
    @POST("user_transfer_token/create.json")
    suspend fun create(@Body requestBody: UserTransferCreateApiRequest?)

    @POST("user_transfer_token/verify.json")
    suspend fun verify(@Body requestBody: UserTransferVerifyApiRequest?): UserTransferApiResponse?

}
