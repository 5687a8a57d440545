package com.mivalin.meldevel.infra.network.api.region

import app.network.resource.MaternitySupportPortalShowResource
import retrofit2.http.GET
import retrofit2.http.Query

interface MaternitySupportPortalApi {

    /**
     * Both parameters are non-null, so Retrofit always sends city_code and since.
     */
    @GET("maternity_support_portal/show.json")
    suspend fun show(
        @Query("city_code") cityCode: String,
        @Query("since") since: String,
    ): MaternitySupportPortalShowResource

}
