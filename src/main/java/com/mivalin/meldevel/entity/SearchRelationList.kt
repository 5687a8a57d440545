/*
 * Gson wrapper reading relation_search_queries into SearchQuery items, unlike the hot-word and
 * suggestion lists.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

data class SearchRelationList(
    @SerializedName("relation_search_queries") val queries: List<SearchQuery>
)
