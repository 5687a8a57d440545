package com.mivalin.meldevel.infra.network.api.dailymessage

import app.dailymessage.api.DailyMessageListApiResponse
import app.dailymessage.api.DailyMessageTimelineApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface DailyMessageApi {

    @GET("daily_message/list.json")
    suspend fun list(): DailyMessageListApiResponse

    /**
     * A null sortOrder leaves the parameter out; otherwise it is a free string passed through
     * unchanged.
     */
    @GET("daily_message/timeline.json")
    suspend fun timeline(
        @Query("message_type") messageType: Int,
        @Query("target_day") targetDay: Int,
        @Query("sort_order") sortOrder: String?
    ): DailyMessageTimelineApiResponse
}
