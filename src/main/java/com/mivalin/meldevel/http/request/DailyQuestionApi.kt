/*
 * Declares a single Retrofit GET endpoint that fetches the top daily question as an Observable.
 */
package com.mivalin.meldevel.http.request

import io.reactivex.Observable
import com.mivalin.meldevel.entity.DailyQuestion
import retrofit2.http.GET

interface DailyQuestionApi {
    @GET("daily_question/top.json")
    fun top(): Observable<DailyQuestion>
}
