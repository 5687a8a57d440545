package com.mivalin.meldevel.feature.question.feed.childcare

/**
 * Related products; empty before loading and whenever fetching fails.
 */
data class ChildMonthRelatedProductUiState(
    val contents: List<ProductRowItem>,
)
