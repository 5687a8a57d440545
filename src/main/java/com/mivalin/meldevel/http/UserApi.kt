/*
 * Retrofit endpoints under user/. Most are form-encoded POSTs, but edit sends a UserEditRequest as
 * the converted body, and the GETs take a user_id query at most. Each call returns q of its own
 * entity.
 */
package com.mivalin.meldevel.http

import c1.e.q

import com.mivalin.meldevel.entity.UserActivityResponse
import com.mivalin.meldevel.entity.UserDeviceUpdate
import com.mivalin.meldevel.entity.UserEdit
import com.mivalin.meldevel.entity.UserEditRequest
import com.mivalin.meldevel.entity.UserPurchaseStatus
import com.mivalin.meldevel.entity.UserRegister
import com.mivalin.meldevel.entity.UserTransfer
import com.mivalin.meldevel.entity.UserVerify

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserApi {

    @GET("user/activity.json")
    fun activity(
            @Query("user_id") userId: Int
    ): q<UserActivityResponse>

    @FormUrlEncoded
    @POST("user/device_update.json")
    fun deviceUpdate(
            @Field("device_token") deviceToken: String
    ): q<UserDeviceUpdate>

    @POST("user/edit.json")
    fun edit(
            @Body request: UserEditRequest
    ): q<UserEdit>

    @GET("user/purchase_status.json")
    fun purchaseStatus(): q<UserPurchaseStatus>

    /**
     * All four parameters are non-null, so register always sends name, market_id,
     * deleted_user_uuid and android_advertising_id.
     */
    @FormUrlEncoded
    @POST("user/register.json")
    fun register(
            @Field("name") name: String,
            @Field("market_id") marketId: Int,
            @Field("deleted_user_uuid") deletedUserUuid: String,
            @Field("android_advertising_id") android_advertising_id: String
    ): q<UserRegister>

    /**
     * transfer sends the same three fields as UserTransferTokenApi.verify and yields the same
     * UserTransfer entity, but wrapped in q instead of y.
     */
    @FormUrlEncoded
    @POST("user/transfer.json")
    fun transfer(
            @Field("transfer_token") token: String,
            @Field("market_id") marketId: Int,
            @Field("os_type") osType: Int
    ): q<UserTransfer>

    @GET("user/verify.json")
    fun verify(): q<UserVerify>
}
