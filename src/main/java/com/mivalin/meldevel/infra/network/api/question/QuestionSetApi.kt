/*
 * Fetches the question set pickup as an RxJava Observable; the interface is internal to its
 * module.
 */
package com.mivalin.meldevel.infra.network.api.question

import api.question.QuestionSetPickupApiResponse
import retrofit2.http.GET
import io.reactivex.Observable

internal interface QuestionSetApi {

    @GET("question_set/pickup.json")
    fun pickup(): Observable<QuestionSetPickupApiResponse>
}
