package com.mivalin.meldevel.infra.network.api.banner

import app.banner.BannerListApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface BannerApi {
    /**
     * categoryId is a non-null Int, so it is always sent (as "type").
     */
    @GET("banner/list.json")
    suspend fun list(@Query(value = "type") categoryId: Int): BannerListApiResponse
}
