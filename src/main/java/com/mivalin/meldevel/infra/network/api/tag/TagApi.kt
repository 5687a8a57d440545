/*
 * Declares one Retrofit GET that searches tags; a null query is left out of the URL.
 */
package com.mivalin.meldevel.infra.network.api.tag

import tag.api.TagSearchApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface TagApi {

    @GET("tag/search.json")
    suspend fun search(@Query("query") query: String?): TagSearchApiResponse

}
