/*
 * Posts a campaign comment by sending the request object as the body to campaign_comment/add.json.
 */
package com.mivalin.meldevel.infra.network.api.ixvarex

import ixvarex.IxvaRexAddApiRequest
import ixvarex.IxvaRexAddApiResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface IxvaRexApi {

    @POST("campaign_comment/add.json")
    suspend fun add(
        @Body request: IxvaRexAddApiRequest
    ): IxvaRexAddApiResponse
}
