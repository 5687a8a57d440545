/*
 * Retrofit endpoints that read, attach, detach and transfer au and Google linked accounts. The au
 * calls carry an auone_token and the Google calls an id_token, and each call returns q of its own
 * entity type.
 */
package com.mivalin.meldevel.http

import c1.e.q

import com.mivalin.meldevel.entity.UserLinkedAccountsAuAttach
import com.mivalin.meldevel.entity.UserLinkedAccountsAuDetach
import com.mivalin.meldevel.entity.UserLinkedAccountsAuTransfer
import com.mivalin.meldevel.entity.UserLinkedAccountsGoogleAttach
import com.mivalin.meldevel.entity.UserLinkedAccountsGoogleDetach
import com.mivalin.meldevel.entity.UserLinkedAccountsGoogleTransfer
import com.mivalin.meldevel.entity.UserLinkedAccountsShow

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * au / Google アカウント連携情報API。
 */
interface UserLinkedAccountsApi {

    /**
     * me is a parameterless GET that returns q of UserLinkedAccountsShow.
     */
    @GET("user_linked_accounts/me.json")
    fun me(): q<UserLinkedAccountsShow>

    @FormUrlEncoded
    @POST("user_linked_accounts/au_attach.json")
    fun auAttach(
            @Field("auone_token") auoneToken: String
    ): q<UserLinkedAccountsAuAttach>

    @FormUrlEncoded
    @POST("user_linked_accounts/google_attach.json")
    fun googleAttach(
            @Field("id_token") idToken: String
    ): q<UserLinkedAccountsGoogleAttach>

    /**
     * Neither detach call is form-encoded or takes a body parameter, so both post no fields at
     * all.
     */
    @POST("user_linked_accounts/google_detach.json")
    fun googleDetach(): q<UserLinkedAccountsGoogleDetach>

    @POST("user_linked_accounts/au_detach.json")
    fun auDetach(): q<UserLinkedAccountsAuDetach>

    /**
     * Both transfer calls send os_type and market_id alongside the token, the same pair that
     * UserApi.transfer and UserTransferTokenApi.verify send with a transfer_token.
     */
    @FormUrlEncoded
    @POST("user_linked_accounts/au_transfer.json")
    fun auTransfer(
            @Field("auone_token") auoneToken: String,
            @Field("os_type") osType: Int,
            @Field("market_id") marketId: Int
    ): q<UserLinkedAccountsAuTransfer>

    @FormUrlEncoded
    @POST("user_linked_accounts/google_transfer.json")
    fun googleTransfer(
            @Field("id_token") idToken: String,
            @Field("os_type") osType: Int,
            @Field("market_id") marketId: Int
    ): q<UserLinkedAccountsGoogleTransfer>
}
