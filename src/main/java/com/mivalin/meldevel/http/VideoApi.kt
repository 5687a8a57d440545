/*
 * Declares the Retrofit GET endpoints for video data. Each one returns an RxJava Observable of the
 * parsed response entity, and Retrofit builds the implementation from these annotations.
 */
package com.mivalin.meldevel.http

import io.reactivex.Observable
import com.mivalin.meldevel.entity.VideoDailyMessages
import com.mivalin.meldevel.entity.VideoIsExistsNewArrival
import com.mivalin.meldevel.entity.VideoList
import com.mivalin.meldevel.entity.VideoPickups
import com.mivalin.meldevel.entity.VideoRenovationList
import retrofit2.http.GET
import retrofit2.http.Query

interface VideoApi {
    /**
     * Retrofit leaves out any query parameter whose value is null, so passing null for min or max
     * sends the request without that bound.
     */
    @GET("video/daily_messages.json")
    fun dailyMessages(
        @Query("birthday") birthday: String,
        @Query("is_born") isBorn: String,
        @Query("min") min: Int?,
        @Query("max") max: Int?
    ): Observable<VideoDailyMessages>
    @GET("video/list.json")
    fun list(@Query("until_id") untilId: Int?, @Query("count") count: Int?): Observable<VideoList>
    @GET("video/pickups.json")
    fun pickups(@Query("max") max: Int): Observable<VideoPickups>
    @GET("video/renovation.json")
    fun renovation(): Observable<VideoRenovationList>
    @GET("video/is_exists_new_arrival.json")
    fun isExistsNewArrival(@Query("since") since: String): Observable<VideoIsExistsNewArrival>
}
