/*
 * Declares Retrofit GET endpoints that send a search string as the query parameter and return
 * related searches and suggestions as Observables.
 */
package com.mivalin.meldevel.http.request

import io.reactivex.Observable
import com.mivalin.meldevel.entity.SearchRelationList
import com.mivalin.meldevel.entity.SearchSuggestionList
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchQueryApi {
    @GET("search_query/relation.json")
    fun relation(@Query("query") query: String): Observable<SearchRelationList>
    @GET("search_query/suggest.json")
    fun suggest(@Query("query") query: String): Observable<SearchSuggestionList>
}
