/*
 * Gson wrapper that reads the hotword_search_queries array into a list of suggestion queries.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

data class SearchHotWordList(
    @SerializedName("hotword_search_queries") val hotWords: List<SuggestionSearchQuery>
)
