/*
 * Declares Retrofit calls that read, attach, transfer and detach the user's linked au and Google
 * accounts. Attach and transfer calls form-encode a token. Transfer also sends the os type and
 * market id. Detach posts with no fields. Every call except googleTransfer suspends and returns a
 * nullable response; googleTransfer returns an Observable, so it runs only once subscribed.
 */
package com.mivalin.meldevel.infra.network.api.user

import app.user.api.UserLinkedAccountsAuAttachApiResponse
import app.user.api.UserLinkedAccountsAuDetachApiResponse
import app.user.api.UserLinkedAccountsAuTransferApiResponse
import app.user.api.UserLinkedAccountsGoogleAttachApiResponse
import app.user.api.UserLinkedAccountsGoogleDetachApiResponse
import app.user.api.UserLinkedAccountsGoogleTransfer
import app.user.api.UserLinkedAccountsMeApiResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

import io.reactivex.Observable

interface UserLinkedAccountsApi {

    /**
     * Reads the user's currently linked accounts and takes no parameters.
     */
    @GET("user_linked_accounts/me.json")
    suspend fun me(): UserLinkedAccountsMeApiResponse?

    @FormUrlEncoded
    @POST("user_linked_accounts/au_attach.json")
    suspend fun auAttach(@Field("auone_token") auoneToken: String): UserLinkedAccountsAuAttachApiResponse?

    @FormUrlEncoded
    @POST("user_linked_accounts/au_transfer.json")
    suspend fun auTransfer(
        @Field("auone_token") auoneToken: String,
        @Field("os_type") osType: Int,
        @Field("market_id") marketId: Int,
    ): UserLinkedAccountsAuTransferApiResponse?

    @POST("user_linked_accounts/au_detach.json")
    suspend fun auDetach(): UserLinkedAccountsAuDetachApiResponse?

    @FormUrlEncoded
    @POST("user_linked_accounts/google_attach.json")
    suspend fun googleAttach(@Field("id_token") idToken: String): UserLinkedAccountsGoogleAttachApiResponse?

    @FormUrlEncoded
    @POST("user_linked_accounts/google_transfer.json")
    fun googleTransfer(
        @Field("id_token") idToken: String,
        @Field("os_type") osType: Int,
        @Field("market_id") marketId: Int,
    ): Observable<UserLinkedAccountsGoogleTransfer>

    @POST("user_linked_accounts/google_detach.json")
    suspend fun googleDetach(): UserLinkedAccountsGoogleDetachApiResponse?

}
