/*
 * Retrofit calls for recommended spots by city code and for one spot by id, returning o_2 wrappers
 * instead of suspending, so a matching call adapter must be registered.
 */
package com.mivalin.meldevel.infra.network.api.spot

import B7.o_2
import retrofit2.http.GET
import retrofit2.http.Query
import spot.RecommendedSpotResponse
import spot.SpotShowResponse

internal interface SpotApi {
    @GET("spot/recommended.json")
    fun recommend(
        @Query("city_code") cityCode: String
    ): o_2<RecommendedSpotResponse>

    @GET("spot/show.json")
    fun show(
        @Query("id") id: Int
    ): o_2<SpotShowResponse>
}
