/*
 * Declares Retrofit calls for favorite articles: add, remove and the favorited check all post the
 * same request type, while list pages through favorites by untilId and count. Each suspend
 * function performs its request on invocation.
 */
package com.mivalin.meldevel.infra.network.api.article

import api.article.FavoriteArticleApiRequest
import api.article.FavoriteArticleApiResponse
import api.article.FavoriteArticleListApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface FavoriteArticleApi {
    @POST("favorite_article/add.json")
    suspend fun add(
        @Body request: FavoriteArticleApiRequest
    ): FavoriteArticleApiResponse

    @POST("favorite_article/remove.json")
    suspend fun remove(
        @Body request: FavoriteArticleApiRequest
    ): FavoriteArticleApiResponse

    /**
     * A null untilId or count is omitted from the query.
     */
    @GET("favorite_article/list.json")
    suspend fun list(
        @Query(value = "until_id") untilId: Int?,
        @Query(value = "count") count: Int?
    ): FavoriteArticleListApiResponse

    /**
     * Although it only checks state, this call is a POST carrying a body, and it returns the same
     * response type as add and remove.
     */
    @POST("favorite_article/is_favorited.json")
    suspend fun isFavorite(
        @Body request: FavoriteArticleApiRequest
    ): FavoriteArticleApiResponse
}
