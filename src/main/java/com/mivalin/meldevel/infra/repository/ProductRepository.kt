package com.mivalin.meldevel.infra.repository

import com.mivalin.meldevel.infra.network.api.product.ProductApi

/**
 * Holds only the API and declares no members of its own.
 */
class ProductRepository(
    private val api: ProductApi,
)
