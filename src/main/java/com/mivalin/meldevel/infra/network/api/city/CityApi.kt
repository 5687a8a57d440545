/*
 * Looks up cities by zip code, which is passed as a String so leading zeros are kept.
 */
package com.mivalin.meldevel.infra.network.api.city

import citysearch.CitySearchApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface CityApi {
    @GET("city/search.json")
    suspend fun search(
        @Query("zip_code") zipCode: String
    ): CitySearchApiResponse
}
