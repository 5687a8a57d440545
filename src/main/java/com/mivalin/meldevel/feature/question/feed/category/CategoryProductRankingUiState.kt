/*
 * Holds ranking products as a list of any values, nulls allowed.
 */
package com.mivalin.meldevel.feature.question.feed.category

data class CategoryProductRankingUiState(
    val products: List<Any?>,
)
