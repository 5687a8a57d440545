/*
 * Retrofit endpoint declarations for answers: add sends an AnswerAddRequest as the converted
 * request body, while remove and best each post a form holding a single id field.
 */
package com.mivalin.meldevel.http

import c1.e.b
import c1.e.q

import com.mivalin.meldevel.entity.AnswerAdd
import com.mivalin.meldevel.entity.AnswerAddRequest
import com.mivalin.meldevel.entity.AnswerBest
import com.mivalin.meldevel.entity.AnswerList

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 回答 API
 */
interface AnswerApi {

    @POST("answer/add.json")
    fun add(
            @Body request: AnswerAddRequest
    ): q<AnswerAdd>

    /**
     * Retrofit leaves null query values out, so list(10, null, 20) requests
     * question_id=10&count=20 only.
     */
    @GET("answer/list.json")
    fun list(
            @Query("question_id") questionId: Int,
            @Query("until_id") untilId: Int?,
            @Query("count") count: Int?
    ): q<AnswerList>

    /**
     * A null id leaves the form without an id field, and the response is read as b, with no entity
     * type.
     */
    @FormUrlEncoded
    @POST("answer/remove.json")
    fun remove(
            @Field("id") id: Int?
    ): b

    @FormUrlEncoded
    @POST("answer/best.json")
    fun best(
            @Field("id") id: Int?
    ): q<AnswerBest>
}
