/*
 * Searches spots by text and location; query and ll are both required Strings, and ll carries
 * currentLatLng exactly as the caller formats it.
 */
package com.mivalin.meldevel.http

import c1.e.q

import com.mivalin.meldevel.entity.ProvidedSpotList

import retrofit2.http.GET
import retrofit2.http.Query

interface ProvidedSpotApi {

    @GET("provided_spot/search.json")
    fun search(@Query("query") query: String,
               @Query("ll") currentLatLng: String
    ): q<ProvidedSpotList>
}
