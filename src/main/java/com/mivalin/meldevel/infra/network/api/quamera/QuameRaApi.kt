/*
 * Declares one form-encoded Retrofit POST that adds an answer request for a question, with
 * optional answerer and child filters.
 */
package com.mivalin.meldevel.infra.network.api.quamera

import quamera.QuameRaApiResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface QuameRaApi {
    /**
     * questionId is always sent, while each nullable field is omitted from the form body when
     * null.
     */
    @FormUrlEncoded
    @POST("answer_request_question/add.json")
    suspend fun add(
        @Field(value = "question_id") questionId: Int,
        @Field(value = "answerer_status_type") answererStatusType: Int?,
        @Field(value = "answerer_condition_type") answererConditionType: Int?,
        @Field(value = "child_birthday") childBirthday: String?,
        @Field(value = "child_condition_type") childConditionType: Int?,
        @Field(value = "children_count_type") childrenCountType: Int?
    ): QuameRaApiResponse
}
