/*
 * Declares Retrofit endpoints for a point-reward check-in. Three GETs read the reward period, its
 * availability and the check-in status, and a form POST sends a token to check in.
 */
package com.mivalin.meldevel.http.request

import io.reactivex.Observable
import com.mivalin.meldevel.entity.MileTroCheckin
import com.mivalin.meldevel.entity.MileTroIsAvailable
import com.mivalin.meldevel.entity.MileTroPeriod
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface MileTroApi {
    @GET("au_point_reward/period.json")
    fun period(): Observable<MileTroPeriod>
    @GET("au_point_reward/is_available.json")
    fun isAvailable(): Observable<MileTroIsAvailable>
    @GET("au_point_reward/checkin_status.json")
    fun checkinStatus(): Observable<MileTroCheckin>
    /**
     * Shares the MileTroCheckin response type with checkinStatus, so both results are read the
     * same way.
     */
    @FormUrlEncoded
    @POST("au_point_reward/checkin.json")
    fun checkin(@Field("auone_token") auoneToken: String): Observable<MileTroCheckin>
}
