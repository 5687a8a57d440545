/*
 * One Retrofit GET that lists features and returns y rather than q; a null is_sponsored or count
 * is omitted.
 */
package com.mivalin.meldevel.http

import c1.e.y

import com.mivalin.meldevel.entity.FeatureList

import retrofit2.http.GET
import retrofit2.http.Query

interface FeatureApi {

    @GET("feature/list.json")
    fun list(
            @Query("is_sponsored") sponsored: Int?,
            @Query("count") count: Int?
    ): y<FeatureList>
}
