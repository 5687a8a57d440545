/*
 * Fetches daily_question/top.json with one GET that takes no parameters.
 */
package com.mivalin.meldevel.infra.network.api.dailyquestion

import network.dailyquestion.DailyQuestionApiResponse
import retrofit2.http.GET

interface DailyQuestionApi {
    @GET("daily_question/top.json")
    suspend fun top(): DailyQuestionApiResponse
}
