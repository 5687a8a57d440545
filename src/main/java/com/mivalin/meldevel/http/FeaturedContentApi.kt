/*
 * A parameterless Retrofit GET that returns q of FeaturedContent from the top endpoint.
 */
package com.mivalin.meldevel.http

import c1.e.q

import com.mivalin.meldevel.entity.FeaturedContent

import retrofit2.http.GET

interface FeaturedContentApi {
    @GET("featured_content/top.json")
    fun top(): q<FeaturedContent>
}
