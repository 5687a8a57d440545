/*
 * Lists features through a GET whose is_sponsored and count are plain Ints, each dropped from the
 * query when null.
 */
package com.mivalin.meldevel.infra.network.api.feature

import app.serialization.FeatureListApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface FeatureApi {

    @GET("feature/list.json")
    suspend fun list(
        @Query("is_sponsored") isSponsored: Int?,
        @Query("count") count: Int?
    ): FeatureListApiResponse
}
