/*
 * Declares a parameterless Retrofit GET that returns q of ConciergeList.
 */
package com.mivalin.meldevel.http

import c1.e.q

import com.mivalin.meldevel.entity.ConciergeList

import retrofit2.http.GET

interface ConciergeApi {
    @GET("concierge/list.json")
    fun list(): q<ConciergeList>
}
