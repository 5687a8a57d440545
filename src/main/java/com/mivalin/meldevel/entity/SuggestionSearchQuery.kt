/*
 * Carries a single search query string.
 */
package com.mivalin.meldevel.entity

data class SuggestionSearchQuery(
    val query: String
)
