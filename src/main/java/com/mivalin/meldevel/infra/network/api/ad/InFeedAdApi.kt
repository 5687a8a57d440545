/*
 * Retrofit declaration of one suspend GET for in-feed ads; the non-null type is always sent.
 */
package com.mivalin.meldevel.infra.network.api.ad

import app.network.ad.InFeedAdListApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface InFeedAdApi {
    @GET("infeed_ad/list.json")
    suspend fun list(@Query(value = "type") type: Int): InFeedAdListApiResponse
}
