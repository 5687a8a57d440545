/*
 * Declares Retrofit calls for answers: a paged list read, plus POSTs that remove, add and mark an
 * answer best. Each suspend call runs the request when invoked and throws on failure instead of
 * returning an error value.
 */
package com.mivalin.meldevel.infra.network.api.answer

import answer.api.AnswerAddApiResponse
import answer.api.AnswerAddRequestBody
import answer.api.AnswerBestApiResponse
import answer.api.AnswerListApiResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AnswerApi {
    /**
     * A null untilId or count leaves that parameter out of the query string, while questionId is
     * always sent.
     */
    @GET("answer/list.json")
    suspend fun list(
        @Query(value = "question_id") questionId: Int,
        @Query(value = "until_id") untilId: Int?,
        @Query(value = "count") count: Int?
    ): AnswerListApiResponse

    /**
     * Form-encoded, and a null id drops the field from the body; having no return type, the call
     * discards any response body.
     */
    @FormUrlEncoded
    @POST("answer/remove.json")
    suspend fun remove(
        @Field(value = "id") id: Int?
    )

    /**
     * The request object is serialized by the configured converter rather than form-encoded.
     */
    @POST("answer/add.json")
    suspend fun add(
        @Body request: AnswerAddRequestBody
    ): AnswerAddApiResponse

    @FormUrlEncoded
    @POST("answer/best.json")
    suspend fun best(
        @Field(value = "id") id: Int?
    ): AnswerBestApiResponse
}
