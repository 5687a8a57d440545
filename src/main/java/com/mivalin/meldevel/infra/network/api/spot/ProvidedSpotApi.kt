/*
 * Suspend Retrofit search for provided spots by text query, with the location sent as one
 * preformatted string in ll.
 */
package com.mivalin.meldevel.infra.network.api.spot

import retrofit2.http.GET
import retrofit2.http.Query
import spot.ProvidedSpotSearchResponse

/**
 * 提供済みスポット API
 */
internal interface ProvidedSpotApi {
    @GET("provided_spot/search.json")
    suspend fun search(
        @Query("query") query: String,
        @Query("ll") latLng: String
    ): ProvidedSpotSearchResponse
}
