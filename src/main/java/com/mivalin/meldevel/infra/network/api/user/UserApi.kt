/*
 * Declares the Retrofit calls for user accounts: showing a user, verifying, registering, editing,
 * transferring with a token, reading activity and purchase status, and updating the device token.
 * Form-encoded calls send their @Field values as a URL-encoded body. Edit calls send a serialized
 * @Body instead. The suspending calls return nullable responses, and the Observable calls stay
 * cold until subscribed.
 */
package com.mivalin.meldevel.infra.network.api.user

import app.user.api.EditChildrenRequest
import app.user.api.UserEditApiRequestBody
import app.user.api.UserActivityApiResponse
import app.user.api.UserDeviceUpdateApiResponse
import app.user.api.UserEditApiResponse
import app.user.api.UserPurchaseStatusApiResponse
import app.user.api.UserRegisterApiResponse
import app.user.api.UserShowApiResponse
import app.user.api.UserTransferApiResponse
import app.user.api.UserVerifyApiResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import io.reactivex.Observable

/**
 * Calls returning Observable and suspending calls sit side by side here, and several share one endpoint.
 */
interface UserApi {

    @GET("user/show.json")
    suspend fun show(@Query("user_id") userId: Int): UserShowApiResponse?

    @FormUrlEncoded
    @POST("user/transfer.json")
    fun transfer(
        @Field("transfer_token") transferToken: String,
        @Field("market_id") marketId: Int,
        @Field("os_type") osType: Int,
    ): Observable<UserTransferApiResponse>

    /**
     * verifyRx and verify hit the same endpoint; use the Rx form in Observable chains and the
     * suspending one inside coroutines.
     */
    @GET("user/verify.json")
    fun verifyRx(): Observable<UserVerifyApiResponse>

    @GET("user/verify.json")
    suspend fun verify(): UserVerifyApiResponse?

    @FormUrlEncoded
    @POST("user/register.json")
    suspend fun register(
        @Field("name") name: String?,
        @Field("market_id") marketId: Int,
        @Field("deleted_user_uuid") deletedUserUuid: String?,
        @Field("android_advertising_id") androidAdvertisingId: String?,
    ): UserRegisterApiResponse?

    @POST("user/edit.json")
    fun editRx(@Body request: UserEditApiRequestBody): Observable<UserEditApiResponse>

    /**
     * edit, editRx and editChildren all post to user/edit.json and differ only in the body type
     * and call style.
     */
    @POST("user/edit.json")
    suspend fun edit(@Body request: UserEditApiRequestBody?): UserEditApiResponse?

    @POST("user/edit.json")
    suspend fun editChildren(@Body request: EditChildrenRequest?): UserEditApiResponse?

    @GET("user/activity.json")
    suspend fun activity(@Query("user_id") userId: Int): UserActivityApiResponse?

    @GET("user/purchase_status.json")
    fun purchaseStatus(): Observable<UserPurchaseStatusApiResponse>

    /**
     * Sends the token as a form field; Retrofit's Rx adapter makes the request only when the
     * Observable is subscribed.
     */
    @FormUrlEncoded
    @POST("user/device_update.json")
    fun deviceUpdate(@Field("device_token") token: String): Observable<UserDeviceUpdateApiResponse>

}
