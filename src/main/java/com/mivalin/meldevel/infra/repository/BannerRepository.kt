/*
 * Fetches the banners for one category from the API and maps each returned banner, paired with
 * that category, into a domain banner.
 */
package com.mivalin.meldevel.infra.repository

import app.model4.Category
import bannermapping.toBanner
import com.mivalin.meldevel.infra.network.api.banner.BannerApi

class BannerRepository(
    private val api: BannerApi,
) {
    /**
     * API errors are not caught here and reach the caller.
     */
    suspend fun fetchBanners(category: Category) =
        api.list(categoryId = category.id)
            .banners
            .map { toBanner(it, category) }
}
