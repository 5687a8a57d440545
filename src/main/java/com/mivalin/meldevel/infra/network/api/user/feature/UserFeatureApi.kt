/*
 * Declares Retrofit calls that list the user's features and edit them; edit answers with the same
 * response type as list.
 */
package com.mivalin.meldevel.infra.network.api.user.feature

import app.user.feature.UserFeatureEditApiRequest
import app.user.feature.UserFeatureListApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface UserFeatureApi {

    @GET("user/feature/list.json")
    suspend fun list(): UserFeatureListApiResponse?

    @POST("user/feature/edit.json")
    suspend fun edit(@Body request: UserFeatureEditApiRequest?): UserFeatureListApiResponse?

}
