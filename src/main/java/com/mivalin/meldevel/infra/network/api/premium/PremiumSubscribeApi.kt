/*
 * Handles premium subscriptions: token-based au_login and au_logout calls, and a google_add call
 * that sends a receipt and a signature, all as form fields.
 */
package com.mivalin.meldevel.infra.network.api.premium

import premium.subscribe.PremiumSubscribeAuLoginApiResponse
import premium.subscribe.PremiumSubscribeAuLogoutApiResponse
import premium.subscribe.PremiumSubscribeGoogleAddApiResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import io.reactivex.Observable

interface PremiumSubscribeApi {

    /**
     * Unlike googleAdd, this returns an RxJava Observable instead of suspending, so the Retrofit
     * instance needs an RxJava call adapter registered; auLogout works the same way.
     */
    @FormUrlEncoded
    @POST("premium_subscribe/au_login.json")
    fun auLogin(
        @Field("auone_token") auOneToken: String
    ): Observable<PremiumSubscribeAuLoginApiResponse>

    @FormUrlEncoded
    @POST("premium_subscribe/au_logout.json")
    fun auLogout(
        @Field("auone_token") auOneToken: String
    ): Observable<PremiumSubscribeAuLogoutApiResponse>

    @FormUrlEncoded
    @POST("premium_subscribe/google_add.json")
    suspend fun googleAdd(
        @Field("receipt") receipt: String,
        @Field("signature") signature: String
    ): PremiumSubscribeGoogleAddApiResponse
}
