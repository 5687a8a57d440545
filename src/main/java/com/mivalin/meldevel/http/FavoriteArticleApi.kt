/*
 * Retrofit endpoints for liking articles: a paged list, plus add, remove and isFavorited, which
 * each post a single required article_id form field and share FavoriteArticle as their response
 * type.
 */
package com.mivalin.meldevel.http

import c1.e.q

import com.mivalin.meldevel.entity.FavoriteArticle
import com.mivalin.meldevel.entity.FavoriteArticleList

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 記事への「いいね」API
 */
interface FavoriteArticleApi {

    /**
     * A null untilId or count is omitted, so list(null, null) sends no query string at all.
     */
    @GET("favorite_article/list.json")
    fun list(
            @Query("until_id") untilId: Int?,
            @Query("count") count: Int?
    ): q<FavoriteArticleList>

    @FormUrlEncoded
    @POST("favorite_article/add.json")
    fun add(
            @Field("article_id") articleId: Int
    ): q<FavoriteArticle>

    @FormUrlEncoded
    @POST("favorite_article/remove.json")
    fun remove(
            @Field("article_id") articleId: Int
    ): q<FavoriteArticle>

    /**
     * 記事を「いいね！」済みかどうか
     */
    @FormUrlEncoded
    @POST("favorite_article/is_favorited.json")
    fun isFavorited(
            @Field("article_id") articleId: Int
    ): q<FavoriteArticle>
}
