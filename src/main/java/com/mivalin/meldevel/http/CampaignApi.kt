/*
 * Declares one Retrofit GET that fetches a campaign by its required id, returned as q of
 * CampaignShow.
 */
package com.mivalin.meldevel.http

import c1.e.q

import com.mivalin.meldevel.entity.CampaignShow

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * キャンペーン API。
 */
interface CampaignApi {

    @GET("campaign/show.json")
    fun show(
            @Query("id") campaignId: Int
    ): q<CampaignShow>
}
