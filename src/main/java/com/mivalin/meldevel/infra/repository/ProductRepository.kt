package com.mivalin.meldevel.infra.repository

import app.api.product.ProductChildMonthRelatedApiResponse
import com.mivalin.meldevel.infra.network.api.product.ProductApi

/**
 * The product API: the products related to the child's month, which the childcare-stage feed shows.
 */
class ProductRepository(
    private val api: ProductApi,
) {
    /** The products related to the child's month (product/child_month_related.json), each with its posts. */
    suspend fun fetchProducts(): List<ProductChildMonthRelatedApiResponse.Content> = api.childMonthRelated().contents
}
