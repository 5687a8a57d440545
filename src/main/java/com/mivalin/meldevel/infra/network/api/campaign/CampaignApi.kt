/*
 * Fetches one campaign with a single GET, sending the campaign id as the id query parameter.
 */
package com.mivalin.meldevel.infra.network.api.campaign

import app.serial.CampaignShowApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface CampaignApi {

    @GET("campaign/show.json")
    suspend fun show(
        @Query("id") campaignId: Int
    ): CampaignShowApiResponse
}
