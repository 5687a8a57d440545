/*
 * Sends notification edits as a body object and reads notification counts with a GET that takes no
 * parameters; both suspend and throw on a non-2xx status.
 */
package com.mivalin.meldevel.infra.network.api.notification

import notification2.NotificationCountApiResponse
import notification2.NotificationEditApiRequestBody
import notification2.NotificationEditApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface NotificationApi {

    @POST("notification/edit.json")
    suspend fun edit(
        @Body requestBody: NotificationEditApiRequestBody
    ): NotificationEditApiResponse

    @GET("notification/count.json")
    suspend fun count(): NotificationCountApiResponse
}
