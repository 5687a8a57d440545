/*
 * Declares two Retrofit GET calls: recommendations built from past search queries, and suggestions
 * for a single query string.
 */
package com.mivalin.meldevel.infra.network.api.searchquery

import searchquery.RecommendedResult
import searchquery.SuggestResult
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchQueryApi {

    /**
     * An empty list sends no searched_queries[] parameter.
     */
    @GET("search_query/recommended.json")
    suspend fun recommended(@Query("searched_queries[]") query: List<String>): RecommendedResult

    @GET("search_query/suggest.json")
    suspend fun suggest(@Query("query") query: String): SuggestResult

}
