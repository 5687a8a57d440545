/*
 * Declares a Retrofit endpoint that fetches the maternity support portal resource for a city code,
 * optionally narrowed by a since value.
 */
package com.mivalin.meldevel.infra.network.api.region

import app.network.resource.MaternitySupportPortalShowResource
import retrofit2.http.GET
import retrofit2.http.Query

interface MaternitySupportPortalApi {

    /**
     * A null since leaves that query out.
     */
    @GET("maternity_support_portal/show.json")
    suspend fun show(
        @Query("city_code") cityCode: String,
        @Query("since") since: String?,
    ): MaternitySupportPortalShowResource

}
