/*
 * Single search query string, used as the element type of relation search lists.
 */
package com.mivalin.meldevel.entity

data class SearchQuery(val query: String)
