/*
 * Retrofit endpoints that list favorited questions and that add or remove one by question_id;
 * unlike the article favorites, add and remove each return their own entity type.
 */
package com.mivalin.meldevel.http

import c1.e.q

import com.mivalin.meldevel.entity.FavoriteQuestionAdd
import com.mivalin.meldevel.entity.FavoriteQuestionList
import com.mivalin.meldevel.entity.FavoriteQuestionRemove

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface FavoriteQuestionApi {
    /**
     * Both paging values are nullable and are dropped from the query when null.
     */
    @GET("favorite_question/list.json")
    fun list(@Query("until_id") untilId: Int?,
             @Query("count") count: Int?): q<FavoriteQuestionList>

    @FormUrlEncoded
    @POST("favorite_question/add.json")
    fun add(@Field("question_id") questionId: Int): q<FavoriteQuestionAdd>

    @FormUrlEncoded
    @POST("favorite_question/remove.json")
    fun remove(@Field("question_id") questionId: Int): q<FavoriteQuestionRemove>
}
