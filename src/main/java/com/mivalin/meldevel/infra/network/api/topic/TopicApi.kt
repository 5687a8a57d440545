/*
 * Declares one parameterless Retrofit GET that fetches topic suggestions.
 */
package com.mivalin.meldevel.infra.network.api.topic

import ixderex.IxdeRexApiResponse
import retrofit2.http.GET

interface TopicApi {

    @GET("topic/suggest.json")
    suspend fun suggest(): IxdeRexApiResponse

}
