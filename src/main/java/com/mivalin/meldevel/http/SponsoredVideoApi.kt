/*
 * Lists sponsored videos through a POST whose parameters travel in a SponsoredVideoListRequest
 * body instead of a query string.
 */
package com.mivalin.meldevel.http

import c1.e.q

import com.mivalin.meldevel.entity.SponsoredVideoListRequest
import com.mivalin.meldevel.entity.SponsoredVideos

import retrofit2.http.Body
import retrofit2.http.POST

interface SponsoredVideoApi {

    @POST("sponsored_video/list.json")
    fun list(
            @Body param: SponsoredVideoListRequest
    ): q<SponsoredVideos>
}
