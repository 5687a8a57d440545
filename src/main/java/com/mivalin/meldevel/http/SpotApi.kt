/*
 * One Retrofit GET that fetches a spot by its required id as q of SpotShow.
 */
package com.mivalin.meldevel.http

import c1.e.q

import com.mivalin.meldevel.entity.SpotShow

import retrofit2.http.GET
import retrofit2.http.Query

interface SpotApi {

    @GET("spot/show.json")
    fun show(
            @Query("id") spotId: Int
    ): q<SpotShow>
}
