/*
 * Declares Retrofit calls for a point-reward feature: availability, period and check-in status are
 * suspend GETs, while check-in posts a form token. Because checkIn returns an RxJava Observable,
 * it needs an RxJava call adapter on the Retrofit instance.
 */
package com.mivalin.meldevel.infra.network.api.miletro

import app.miletro.api.MileTroCheckInApiResponse
import app.miletro.api.MileTroIsAvailableApiResponse
import app.miletro.api.MileTroPeriodApiResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import io.reactivex.Observable

interface MileTroApi {
    @GET("au_point_reward/is_available.json")
    suspend fun isAvailable(): MileTroIsAvailableApiResponse

    @GET("au_point_reward/period.json")
    suspend fun period(): MileTroPeriodApiResponse

    /**
     * Form-encoded POST whose request runs only on subscription; auoneToken is non-null, so the
     * field is always sent.
     */
    @FormUrlEncoded
    @POST("au_point_reward/checkin.json")
    fun checkIn(
        @Field(value = "auone_token") auoneToken: String
    ): Observable<MileTroCheckInApiResponse>

    @GET("au_point_reward/checkin_status.json")
    suspend fun checkInStatus(): MileTroCheckInApiResponse
}
