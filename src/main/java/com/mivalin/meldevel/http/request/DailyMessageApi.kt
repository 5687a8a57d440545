/*
 * Declares Retrofit GET endpoints for the daily message list and for a timeline filtered by
 * message type and target day, in the given sort order.
 */
package com.mivalin.meldevel.http.request

import io.reactivex.Observable
import com.mivalin.meldevel.entity.DailyMessageList
import com.mivalin.meldevel.entity.DailyMessageTimeline
import retrofit2.http.GET
import retrofit2.http.Query

interface DailyMessageApi {
    @GET("daily_message/list.json")
    fun list(): Observable<DailyMessageList>
    @GET("daily_message/timeline.json")
    fun timeline(
        @Query("message_type") messageType: Int,
        @Query("target_day") targetDay: Int,
        @Query("sort_order") sortOrder: String
    ): Observable<DailyMessageTimeline>
}
