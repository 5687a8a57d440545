/*
 * Declares one Retrofit GET endpoint that loads the banner list for a numeric type as an
 * Observable.
 */
package com.mivalin.meldevel.http.request

import io.reactivex.Observable
import com.mivalin.meldevel.entity.BannerList
import retrofit2.http.GET
import retrofit2.http.Query

interface BannerApi {
    @GET("banner/list.json")
    fun list(@Query("type") type: Int): Observable<BannerList>
}
