/*
 * Gson wrapper reading suggestion_search_queries into the same SuggestionSearchQuery type the
 * hot-word list uses.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

data class SearchSuggestionList(
    @SerializedName("suggestion_search_queries") val suggestions: List<SuggestionSearchQuery>
)
