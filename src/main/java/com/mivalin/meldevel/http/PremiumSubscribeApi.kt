/*
 * Form-encoded POST endpoints for premium subscriptions: googleAdd sends a purchase receipt with
 * its signature, and the au calls each send an auone_token. All fields are required Strings, and
 * each call returns q of its own entity.
 */
package com.mivalin.meldevel.http

import c1.e.q

import com.mivalin.meldevel.entity.AuLogin
import com.mivalin.meldevel.entity.AuLogout
import com.mivalin.meldevel.entity.PremiumSubscribeGoogleAdd

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PremiumSubscribeApi {

    @FormUrlEncoded
    @POST("premium_subscribe/google_add.json")
    fun googleAdd(
            @Field("receipt") receipt: String,
            @Field("signature") signature: String
    ): q<PremiumSubscribeGoogleAdd>

    @FormUrlEncoded
    @POST("premium_subscribe/au_login.json")
    fun auLogin(
            @Field("auone_token") auOneToken: String
    ): q<AuLogin>

    @FormUrlEncoded
    @POST("premium_subscribe/au_logout.json")
    fun auLogout(
            @Field("auone_token") auOneToken: String
    ): q<AuLogout>
}
