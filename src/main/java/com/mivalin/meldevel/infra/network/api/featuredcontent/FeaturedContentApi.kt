/*
 * Fetches featured_content/top.json with a single GET that takes no parameters.
 */
package com.mivalin.meldevel.infra.network.api.featuredcontent

import app.featuredcontent.api.FeaturedContentTopApiResponse
import retrofit2.http.GET

interface FeaturedContentApi {

    @GET("featured_content/top.json")
    suspend fun top(): FeaturedContentTopApiResponse
}
