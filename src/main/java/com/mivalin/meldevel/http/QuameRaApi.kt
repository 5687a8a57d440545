/*
 * Posts a form to answer_request_question/add for one question and returns q of QuameRa.
 */
package com.mivalin.meldevel.http

import c1.e.q

import com.mivalin.meldevel.entity.QuameRa

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface QuameRaApi {
    /**
     * question_id and child_birthday are always sent, while each nullable type field is dropped
     * from the form when it is null.
     */
    @FormUrlEncoded
    @POST("answer_request_question/add.json")
    fun add(
            @Field("question_id")questionId: Int,
            @Field("answerer_status_type") answererStatusType: Int?,
            @Field("answerer_condition_type") answererConditionType: Int?,
            @Field("child_birthday") childBirthday: String,
            @Field("child_condition_type") childConditionType: Int?,
            @Field("children_count_type") childrenCountType: Int?
    ): q<QuameRa>
}
