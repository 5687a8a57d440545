/*
 * Declares Retrofit POST endpoints that add or remove a like on an answer. Each sends the answer
 * id as a URL-encoded form field and emits the result through an Observable.
 */
package com.mivalin.meldevel.http.request

import io.reactivex.Observable
import com.mivalin.meldevel.entity.LikeAnswerAdd
import com.mivalin.meldevel.entity.LikeAnswerRemove
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LikeAnswerApi {
    @FormUrlEncoded
    @POST("like_answer/add.json")
    fun add(@Field("answer_id") answerId: Int): Observable<LikeAnswerAdd>
    @FormUrlEncoded
    @POST("like_answer/remove.json")
    fun remove(@Field("answer_id") answerId: Int): Observable<LikeAnswerRemove>
}
