/*
 * Declares one suspending Retrofit POST that sends a sponsored video list request body and returns
 * the list response.
 */
package com.mivalin.meldevel.infra.network.api.video

import app.model.serial2.SponsoredVideoListApiRequestBody
import app.model.serial2.SponsoredVideoListApiResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface SponsoredVideoApi {

    @POST("sponsored_video/list.json")
    suspend fun list(@Body param: SponsoredVideoListApiRequestBody?): SponsoredVideoListApiResponse

}
