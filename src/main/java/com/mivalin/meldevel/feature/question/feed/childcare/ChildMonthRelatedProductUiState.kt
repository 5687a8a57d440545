/*
 * Wraps the child-month related product rows exposed by the feed view model.
 */
package com.mivalin.meldevel.feature.question.feed.childcare

import app.api.product.ProductChildMonthRelatedApiResponse.Content as ProductRowItem

data class ChildMonthRelatedProductUiState(
    val contents: List<ProductRowItem>,
)
